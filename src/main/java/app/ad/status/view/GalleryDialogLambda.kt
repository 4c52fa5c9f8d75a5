/*
 * When invoked with a clicked view, reports an event, creates a gallery dialog, shows it through
 * the activity's fragment manager under a decoded tag, and attaches the shared gallery result
 * handler with default confirm and cancel listeners.
 */
package app.ad.status.view

import android.view.View
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import background.edit.activity.ChangeBackgroundActivity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import dialog.common.base.listener.defaults.DialogListeners

class GalleryDialogLambda(private val activity: ChangeBackgroundActivity) : (View) -> Unit {
    /**
     * The clicked view itself is not used.
     */
    override fun invoke(view: View) {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 170))
        GalleryDialogFragment.newInstance(Base64Decoder.decodeWithKey(byteArrayOf(), 95))
            .showDialog(
                activity.supportFragmentManager,
                Base64Decoder.decodeWithKey(byteArrayOf(), 92)
            )
            .setListeners(
                GalleryResultLambda.instance,
                DialogListeners.onConfirm,
                DialogListeners.onCancel
            )
    }
}
