/*
 * Starts saving the observed image string. It records an event, logs, shows the loading dialog and
 * then hands the string to the view model's saveImage.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import app.change.background.ChangeBackgroundActivity
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.ui.log.DebugLogger

class ImageSaveObserver(val activity: ChangeBackgroundActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is to a non-null String, so a null value throws a NullPointerException here.
        val bitmapStr = value as String
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 39))
        DebugLogger.getInstance().log(Base64Decoder.decode(byteArrayOf(), 168))
        // The dialog is shown before saving starts. AdRewardHelper and GalleryResultObserver
        // dismiss this same loadingDialog.
        activity.loadingDialog.showForResult(activity.supportFragmentManager, Base64Decoder.decode(byteArrayOf(), 63))
        activity.viewModel.saveImage(activity, bitmapStr)
    }
}
