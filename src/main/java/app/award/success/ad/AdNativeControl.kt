package app.award.success.ad

import android.view.ViewGroup
import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import lib.scope.AdOwner

/**
 * Loads the native ad of the award dialogs into their ad container, through the app's banner loader.
 */
object AdNativeControl {

    fun load(
        adSource: String,
        container: ViewGroup,
        owner: AdOwner,
        callback: ResultCallback2<AdResult<AdRequest>>
    ) {
        BannerAd.getInstance().loadBannerInto(adSource, container, owner, callback)
    }
}
