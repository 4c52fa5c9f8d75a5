package app.anim.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Lets a view's text breathe: it fades out and back in over [duration] ms, over and over, until cancelled. */
class ViewAnimation {
    var duration: Long = 0L
    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@ViewAnimation.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
