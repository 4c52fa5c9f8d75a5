/*
 * Handles a tap on the reward dialog's claim control: it disables the draw item, asks AdLoader to
 * load an ad inside the dialog's child fragment manager, and reacts to the AdStatus values the
 * loader passes back. Ordinal 3 calls SourceTracker.track, 6 sets result -1 and dismisses the
 * dialog, and 7 shows a toast with the get_award_err text; any other status is ignored.
 */
package app.award.success.dialog

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.award.success.R
import app.animation.consumer.AdLoader
import app.award.success.databinding.AdDialogBinding
import app.anim.fly.SourceTracker
import app.debug.EventDispatcher
import app.di.AppRegistry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * 点击领取奖励
 */
class AdRewardClickListener(val dialogFragment: AdRewardDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 154))
        with(dialogFragment.binding as AdDialogBinding) {
            // Disabled before the load starts, so further taps cannot start another load.
            drawItem.isEnabled = false
            AdLoader.load(StringDecoder.decode(byteArrayOf(), 230), dialogFragment.childFragmentManager) { status: AdStatus ->
                // statuses are told apart by their position in AdStatus
                when (status.ordinal) {
                    3 -> SourceTracker.track()
                    6 -> {
                        dialogFragment.setResult(-1)
                        // dismissAllowingStateLoss does not throw if the fragment's state has
                        // already been saved when the callback arrives.
                        dialogFragment.dismissAllowingStateLoss()
                    }
                    7 -> {
                        val message = dialogFragment.getString(R.string.get_award_err)
                        // The toast is built on the application context, not the dialog's, so it
                        // does not depend on the dialog staying attached.
                        val application = AppRegistry.baseAppComponent.application()
                        // info-styled toast with the error text
                        Toasty.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, ToastyR.color.infoColor),
                            ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                            0,
                            true,
                            true
                        ).show()
                    }
                }
            }
        }
    }
}
