package app.effect.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes a view fade out and back in, over and over, each way taking [duration] milliseconds.
 */
class ViewAnimation {
    var duration: Long = 1000L

    var animator: ValueAnimator? = null
        private set

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = this@ViewAnimation.duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }
}
