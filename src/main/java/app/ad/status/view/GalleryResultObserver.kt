/*
 * Handles observed UI events, of which only ShowMessage is acted on. For that event it logs the
 * message, closes the loading dialog and shows a confirm dialog. The dialog's Int result goes to
 * GalleryOpenLambda, which may then open the gallery picker.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import app.base.ShowMessage
import app.base.UiEvent
import app.change.background.ChangeBackgroundActivity
import app.codec.TextDecoder
import app.codec.base64.Base64Decoder
import app.common.dialog.ResultDialogFragment
import app.ui.dialog.ConfirmDialog
import app.ui.log.DebugLogger
import io.reactivex.rxkotlin.subscribeBy

class GalleryResultObserver(val activity: ChangeBackgroundActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value, or any UiEvent other than ShowMessage, falls through and does nothing.
        val ownerEvent = value as UiEvent?
        if (ownerEvent is ShowMessage) {
            DebugLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 212) + ownerEvent.message)
            activity.loadingDialog.dismiss()
            val confirmDialog: ResultDialogFragment<Int> = ConfirmDialog()
            val supportFragmentManager = activity.supportFragmentManager
            // subscribeBy is given only onSuccess, so any error from the dialog goes to RxJava's
            // default error handling.
            confirmDialog.showForResult(supportFragmentManager, Base64Decoder.decode(byteArrayOf(), 69))
                .subscribeBy(onSuccess = GalleryOpenLambda(this))
        }
    }
}
