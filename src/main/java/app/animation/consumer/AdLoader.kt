package app.animation.consumer

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ad.config.AdRequest
import ad.dialog.AdDialogHelper
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.ad.sdk.banner.core.host.AdHandle
import app.content.model.ResultCallback2
import app.ui.host.ViewGroupHolder
import app.ui.item.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.scope.AdOwner

/** Short forms of the app's ad calls: an ad into a container, or an ad shown in a dialog. */
object AdLoader {

    /** Loads the ad of [adSource] into [container], its views made by [factory]. */
    fun loadInto(
        adSource: String,
        container: ViewGroup,
        owner: AdOwner,
        factory: ViewFactory?,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = BannerAd.instance.loadAdWithSize(
        adSource, ViewGroupHolder(container), owner, factory, resultCallback = callback
    )

    fun load(
        adSource: String,
        container: ViewGroup,
        owner: AdOwner,
        factory: ViewFactory?,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = loadInto(adSource, container, owner, factory, callback)

    fun loadAd(
        adSource: String,
        container: ViewGroup,
        owner: AdOwner,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = loadInto(adSource, container, owner, null, callback)

    val instance: AdLoader
        get() = this

    // The loader itself, under the name that the phrase page shows its ad through.
    val loader: AdLoader
        get() = this

    /** Loads the ad of [adSource] into [container] and reports each status it goes through. */
    fun load(adSource: String, container: ViewGroup, owner: AdOwner, callback: (AdStatus) -> Unit): AdHandle? =
        loadAd(adSource, container, owner) { callback(it.status) }

    /** Shows the ad of [adSource] in a dialog and reports each status it goes through. */
    fun load(adSource: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) =
        showAd(adSource, fragmentManager, callback)

    fun showAd(adSource: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        AdDialogHelper.showAdDialog(adSource, fragmentManager, onResult = StatusCallback(callback))
    }

    private class StatusCallback(private val callback: (AdStatus) -> Unit) : ResultCallback2<AdStatus> {
        override fun accept(status: AdStatus) {
            callback(status)
        }
    }
}
