package app.wallpaper.ui.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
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
        val manager = WallpaperManager.getInstance(applier.requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) manager.setBitmap(bitmap, null, true, which) else manager.setBitmap(bitmap)
    }

    @JvmStatic
    fun finish(applier: DialogFragment) {
        applier.activity?.finish()
    }
}
