package app.award.success.dialog

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.animation.consumer.AdLoader
import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.worker.UpdateScheduler
import net.pgdandroidix.mlctsfactor.R

/**
 * Shows the award dialogs of [activity] while the network is up, handing each dialog's result code
 * to the caller; without a network it says so instead.
 */
class NetworkChecker(private val activity: FragmentActivity) {

    fun checkNetworkAndRun(
        dialogs: BaseBindingDialogFragment,
        fragmentManager: FragmentManager,
        key2: String,
        callbackNetwork: (Int) -> Unit
    ) {
        if (!isConnected) {
            Toast.makeText(activity, R.string.network_cnn_err, Toast.LENGTH_SHORT).show()
            return
        }
        dialogs.onResult = callbackNetwork
        dialogs.show(fragmentManager, key2)
    }

    companion object {
        /** Whether the network is reachable, as the last NetworkUpdate check found it. */
        val isConnected: Boolean
            get() = UpdateScheduler.networkAvailable

        /** Shows the reward ad of [adSource] and reports each status it goes through. */
        fun showRewardAd(adSource: String, fragmentManager: FragmentManager, onStatus: (AdStatus) -> Unit) {
            AdLoader.load(adSource, fragmentManager, onStatus)
        }

        /** Loads the banner of [adSource] into [container] and reports each status it goes through. */
        fun showBanner(adSource: String, container: ViewGroup, owner: LifecycleOwner, scanHistoryVideoAd: (AdStatus) -> Unit) {
            BannerAd.getInstance().loadBannerInto(adSource, container, owner, ResultCallback2<AdResult<AdRequest>> { scanHistoryVideoAd(it.status) })
        }
    }
}
