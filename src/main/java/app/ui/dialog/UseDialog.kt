package app.ui.dialog

import android.app.WallpaperManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.success.dialog.BaseBindingDialogFragment
import app.main.module.wallpaper.LayoutIds
import app.wallpaper.databinding.WallpaperLockDialogBinding

/**
 * Asks where a wallpaper goes: the lock screen, the desktop or both. Closes with the chosen
 * WallpaperManager flags as its result, or -2 when cancelled.
 */
class UseDialog : BaseBindingDialogFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = WallpaperLockDialogBinding(null, inflater.inflate(LayoutIds.wallpaper_dialog_ani, container, false))
        binding.thirdText.setOnClickListener { choose(WallpaperManager.FLAG_LOCK) }
        binding.secondText.setOnClickListener { choose(WallpaperManager.FLAG_SYSTEM) }
        binding.fourthText.setOnClickListener { choose(WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM) }
        binding.firstText.setOnClickListener { choose(-2) }
        return binding
    }

    private fun choose(result: Int) {
        dismissAllowingStateLoss()
        closeWithResult(result)
    }
}
