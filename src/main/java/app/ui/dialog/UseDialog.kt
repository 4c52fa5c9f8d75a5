package app.ui.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.award.success.dialog.BaseBindingDialogFragment
import app.main.module.wallpaper.LayoutIds
import app.wallpaper.databinding.WallpaperLockDialogBinding
import app.wallpaper.ui.dialog.WallpaperApplier
import app.wallpaper.ui.dialog.WallpaperApplyLambda
import app.wallpaper.viewmodel.BitmapState

/**
 * Asks where a wallpaper goes: the lock screen, the desktop or both, and sets there the picture that the page's
 * BitmapState has fetched. Closes with the chosen WallpaperManager flags as its result, or -2 when cancelled.
 */
class UseDialog : BaseBindingDialogFragment() {

    /** Where the wallpaper goes, as WallpaperManager flags. */
    var which = WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
    private var picture: Bitmap? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: WallpaperLockDialogBinding = DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_dialog_ani, container, false)
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BitmapState::class.java)
            .bitmaps.observe(this) { picture = it }
        binding.thirdText.setOnClickListener { choose(it, WallpaperManager.FLAG_LOCK) }
        binding.secondText.setOnClickListener { choose(it, WallpaperManager.FLAG_SYSTEM) }
        binding.fourthText.setOnClickListener { choose(it, WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM) }
        binding.firstText.setOnClickListener { choose(it, -2) }
        return binding
    }

    private fun choose(view: View, result: Int) {
        val bitmap = picture
        if (result != -2 && bitmap != null) {
            which = result
            WallpaperApplyLambda(WallpaperApplier.ApplyDialog(this), bitmap).invoke(view)
        } else {
            dismissAllowingStateLoss()
        }
        closeWithResult(if (bitmap == null) -2 else result)
    }
}
