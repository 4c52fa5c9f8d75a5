package app.ad.flow

// PermissionManager's parameters under the names that StatusConsumer and the scenes' click listeners read them by.

val PermissionManager.params: Map<String, String>
    get() = getParams()

internal fun PermissionManager.getParam(action: String): Map<String, String> = putParam(action)

// A flow's steps and a step's state under the names that PollingCoroutine reads them by.

internal val app.dao2.Section.items: List<app.dao2.TabModel.NamedCallback>
    get() = actions

internal var app.dao2.TabModel.NamedCallback.state: Int
    get() = stage
    set(value) {
        stage = value
    }

// The request's parameters under the name that ImageFileStorage sets them by.
internal fun ad.config.AdRequest.bind(name: String, type: String) = setParams(name, type)

// The ad check with the nullable tag that FlagUpdateConsumer passes (no tag asks for "").
internal fun app.ad.banner.BannerAd.hasAds(tag: String?) = hasAds(tag.orEmpty())
