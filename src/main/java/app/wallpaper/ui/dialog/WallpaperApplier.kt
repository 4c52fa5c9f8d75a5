package app.wallpaper.ui.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment

/**
 * Sets a picture as the device's wallpaper from a dialog, then closes the dialog's page.
 */
object WallpaperApplier {

    /** The dialog that applies the wallpaper. */
    class ApplyDialog(val applier: DialogFragment)

    @JvmStatic
    fun applyWallpaper(applier: DialogFragment, bitmap: Bitmap) {
        WallpaperManager.getInstance(applier.requireContext()).setBitmap(bitmap)
    }

    @JvmStatic
    fun finish(applier: DialogFragment) {
        applier.activity?.finish()
    }
}
