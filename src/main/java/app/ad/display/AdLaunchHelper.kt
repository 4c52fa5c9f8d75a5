package app.ad.display

import android.content.Context
import ad.dialog.AdLauncher
import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLaunchHelper {

    /**
     * Opens the ad page for the options' ad unit. With showDialog the page opens and loads the ad
     * itself; without, it opens only when an ad is ready.
     */
    @JvmStatic
    fun openAd(context: Context, options: AdActivity.LaunchParams, showDialog: Boolean, callback: ResultCallback2<AdStatus>?): Boolean =
        AdLauncher.openAd(context, options, showDialog, callback)
}
