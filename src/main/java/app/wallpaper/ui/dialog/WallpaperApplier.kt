package app.wallpaper.ui.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import app.ui.dialog.UseDialog

/**
 * Sets a picture as the device's wallpaper from a dialog, then closes the dialog's page.
 */
object WallpaperApplier {

    /** The dialog that applies the wallpaper. */
    class ApplyDialog(val applier: DialogFragment)

    @JvmStatic
    fun applyWallpaper(applier: DialogFragment, bitmap: Bitmap) {
        val which = (applier as? UseDialog)?.which ?: (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
        WallpaperManager.getInstance(applier.requireContext()).setBitmap(bitmap, null, true, which)
    }

    @JvmStatic
    fun finish(applier: DialogFragment) {
        applier.activity?.finish()
    }
}
