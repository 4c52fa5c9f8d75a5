/*
 * Turns a Base64-encoded image string from an observed value into a sticker on the activity's
 * sticker view. The activity's loading dialog is dismissed first, so it closes whether or not an
 * image arrived. The string is then decoded into bytes, a bitmap and a drawable.
 */
package app.ad.status.view

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.change.background.ChangeBackgroundActivity
import app.codec.TextDecoder
import app.codec.base64.Base64Decoder
import app.sticker.touch.DrawableSticker
import app.ui.log.DebugLogger

class AdRewardHelper(val activity: ChangeBackgroundActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val base64Str = value as String?
        activity.loadingDialog.dismiss()
        // A null or empty value only logs a message and returns, so no sticker is added.
        if (base64Str.isNullOrEmpty()) {
            DebugLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 13))
            return
        } else {
            DebugLogger.getInstance().log(Base64Decoder.decode(byteArrayOf(), 192))
        }
        // Base64.DEFAULT decodes standard Base64 text, which may contain line breaks.
        val bytes = Base64.decode(base64Str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val drawable = BitmapDrawable(activity.resources, bitmap)
        val stickerView = activity.stickerView
        val sticker = DrawableSticker(drawable)
        // Add the sticker now if the view is laid out, otherwise defer it with post
        if (ViewCompat.isLaidOut(stickerView)) {
            stickerView.addStickerImmediately(sticker, 1)
        } else {
            // Posting defers the add until the view has been laid out and has a size.
            stickerView.post { stickerView.addStickerImmediately(sticker, 1) }
        }
    }
}
