package app.wallpaper.ui.dialog

import android.graphics.Bitmap
import android.view.View
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.tracking.EventTracker
import swipeBackLayout.ByteDecoder

// Click handler: reports the click, closes the owning dialog and hands the bitmap to it.
class WallpaperApplyLambda(
    val dialog: WallpaperApplier.ApplyDialog,
    val bitmap: Bitmap
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.getInstance().track(ByteDecoder.decode(byteArrayOf(), 151))
        EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 172))
        dialog.applier.dismissAllowingStateLoss()
        WallpaperApplier.applyWallpaper(dialog.applier, bitmap)
        WallpaperApplier.finish(dialog.applier)
    }
}
