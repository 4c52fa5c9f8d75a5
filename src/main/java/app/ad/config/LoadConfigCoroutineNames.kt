package app.ad.config

import app.ad.banner.ItemBuilder
import app.lifecycle.SingleLiveEvent

// The config loader's registry and channel under the names that LoadConfigCoroutine uses.

internal fun ItemBuilder.Companion.instance(): ItemBuilder = ItemBuilder.getInstance()

internal val ItemBuilder.holders
    get() = adCache

internal fun <T> SingleLiveEvent<T>.send(value: T?) = post(value)

// The ad logger's call with a tag first, and the default label's tag, as AdSourceMapper and collectPositions log.

internal val app.ad.banner.DefaultLabel.TAG: String
    get() = label

internal fun app.log3.Logger.Companion.info(tag: String, name: String, message: String) =
    object : app.log3.Logger() {
        override fun getTag(): String = tag
    }.info(name, message)
