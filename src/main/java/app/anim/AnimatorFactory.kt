package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.utils.anim.AnimType

/**
 * Makes the view animators of [AnimType]: a rotation (accelerating), a zoom of both scales
 * (decelerating) or a plain value (linear, on alpha). An animation stops when its lifecycle is destroyed.
 */
object AnimatorFactory {

    fun createAnimator(owner: LifecycleOwner, type: AnimType, setup: (Animator) -> Unit): ViewAnimator =
        ViewAnimator(owner.lifecycle, type, setup)

    class ViewAnimator(
        private val lifecycle: Lifecycle,
        private val type: AnimType,
        private val setup: (Animator) -> Unit
    ) {
        var animator: Animator? = null
            private set

        /** Runs through [values] in turn, [stepDuration] ms from one to the next. */
        fun animate(view: View, stepDuration: Long, vararg values: Float) {
            val holders = when (type) {
                AnimType.ROTATION -> arrayOf(PropertyValuesHolder.ofFloat(View.ROTATION, *values))
                AnimType.ZOOM -> arrayOf(
                    PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
                )
                AnimType.VALUE -> arrayOf(PropertyValuesHolder.ofFloat(View.ALPHA, *values))
            }
            val interpolator: TimeInterpolator = when (type) {
                AnimType.ROTATION -> AccelerateInterpolator()
                AnimType.ZOOM -> DecelerateInterpolator()
                AnimType.VALUE -> LinearInterpolator()
            }
            animator?.cancel()
            val next = ObjectAnimator.ofPropertyValuesHolder(view, *holders).apply {
                duration = stepDuration * (values.size - 1).coerceAtLeast(1)
                this.interpolator = interpolator
            }
            animator = next
            setup(next)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        next.cancel()
                        lifecycle.removeObserver(this)
                    }
                }
            })
            next.start()
        }
    }
}
