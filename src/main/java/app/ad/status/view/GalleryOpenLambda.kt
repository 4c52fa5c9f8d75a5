/*
 * Receives the Int result of the confirm dialog that GalleryResultObserver shows. Unless that
 * result is -1, it opens a gallery picker on the same activity's fragment manager.
 */
package app.ad.status.view

import app.codec.TextDecoder
import app.codec.base64.Base64Decoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GalleryOpenLambda(val observer: GalleryResultObserver) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // Open the gallery picker unless the dialog returned -1
        if (result != -1) {
            val galleryDialog = GalleryDialogFragment.newInstance(TextDecoder.decode(byteArrayOf(), 99))
            val supportFragmentManager = observer.activity.supportFragmentManager
            // The picker's own result goes to NoOpIntegerConsumer2, which discards it, so nothing
            // here reacts to the user's pick.
            galleryDialog.showForResult(supportFragmentManager, Base64Decoder.decode(byteArrayOf(), 203))
                .subscribe(NoOpIntegerConsumer2)
        }
    }
}
