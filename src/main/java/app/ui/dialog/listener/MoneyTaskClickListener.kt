/*
 * Handles a click in MoneyTaskDialog. It dispatches a decoded value through EventDispatcher, then
 * asks AdLoader to load using the dialog's child fragment manager. AdLoader reports back through a
 * callback with an AdStatus, and the callback chooses what to do from that status's ordinal.
 */
package app.ui.dialog.listener

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.component.core.holder.AppComponentHolder
import app.res.StringRes
import app.animation.consumer.AdLoader
import app.common.lib.core.reward.SourceResolver
import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(Base64Decoder.decodeWithKey(byteArrayOf(), 104))
        // The callback acts only on ordinals 3, 6 and 7, and every other status is ignored.
        AdLoader.load(Base64Decoder.decodeWithKey(byteArrayOf(), 169), dialog.childFragmentManager) { status: AdStatus ->
            // The ad status is matched by its ordinal position
            when (status.ordinal) {
                // Ordinal 3 dispatches a further decoded value, then hands SourceActionHandler to
                // SourceResolver.
                3 -> {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 230))
                    SourceResolver.resolve(SourceActionHandler)
                }
                6 -> {
                    // Ordinal 6 closes with -2 before dismissing, and dismissAllowingStateLoss
                    // does not throw if the host's state has already been saved.
                    dialog.close(-2)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = dialog.getString(StringRes.get_award_err)
                    val actionButton = dialog.getBinding().actionButton
                    val application = AppComponentHolder.baseAppComponent.application()
                    // Ordinal 7 shows an info toast built on the application context. The 0 is
                    // Toast.LENGTH_SHORT, and the two trues show the icon and tint it.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, R.color.infoColor),
                        ContextCompat.getColor(application, R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }
            }
        }
    }
}
