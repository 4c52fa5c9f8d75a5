/*
 * Renders the sticker view into an off-screen bitmap, hands that bitmap to the title view's
 * swipe-back layout, then writes it to the gallery. On success it hides the editing controls,
 * shows the saved layout, loads an ad into the saved screen's container and marks the sticker
 * background transparent. Either outcome ends in a short toast.
 */
package app.ad.status.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.ads.nativeholder.BannerNativeHolder
import app.ad.status.AdStatusHandler
import app.animation.consumer.AdLoader
import app.camera.face.permission.ImageUtils
import app.di.providers.AppRegistry
import background.edit.activity.ChangeBackgroundActivity
import swipeBackLayout.ByteDecoder

suspend fun saveEditedImage(activity: ChangeBackgroundActivity) {
    // Capture the sticker view's current content as a bitmap.
    val view =  activity.stickerView()
    view.drawPosition = null
    // The bitmap takes the view's current width and height, and ARGB_8888 keeps an alpha channel;
    // a view that has not been laid out has zero size, and createBitmap rejects zero dimensions.
    val bitmap = Bitmap.createBitmap(
        view.width,
        view.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    activity.titleView().swipeBackLayout.saveBitmap(bitmap)
    val isSuccess =
        ImageUtils.saveToGallery(activity, bitmap)
    if (isSuccess) {
        // INVISIBLE hides the controls but keeps their space in the layout.
        activity.binding.groupId.visibility = View.INVISIBLE
        activity.binding.toolsLayout.visibility = View.INVISIBLE
        activity.binding.savedLayout.visibility = View.VISIBLE
        AdLoader.load(
            ByteDecoder.decodeString(
                byteArrayOf(),
                34
            ),
            activity.binding.drawPosition.container,
            activity,
            BannerNativeHolder(true),
            AdStatusHandler.instance
        )
        val view1 =  activity.stickerView()
        view1.bgIsTransparent = true
        // Schedules a redraw so the transparency flag shows on screen.
        view1.invalidate()
        Toast.makeText(
            AppRegistry.baseAppComponent.context(),
            ByteDecoder.decodeString(
                byteArrayOf(),
                166
            ),
            Toast.LENGTH_SHORT
        )
            .show()
    } else {
        Toast.makeText(
            AppRegistry.baseAppComponent.context(),
            ByteDecoder.decodeString(
                byteArrayOf(),
                224
            ),
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
