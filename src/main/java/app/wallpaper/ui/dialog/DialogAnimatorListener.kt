package app.wallpaper.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Closes the wallpaper preview dialog once its animation has played.
 */
class DialogAnimatorListener(private val dialog: WallpaperPreviewDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }
}
