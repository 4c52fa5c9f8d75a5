/*
 * Runs a multi-step zoom on a view by getting a ZOOM animator from AnimatorFactory, tied to the
 * given lifecycle owner, and feeding it the scale steps.
 */
package app.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.utils.anim.AnimType

object AnimHelper {
    /**
     * 多段缩放动画
     * @param stepDuration 每段动画时长（毫秒）
     * @param minScale 最小缩放级别
     * @param maxScale 最大缩放级别
     */
    @JvmStatic
    fun zoom(
        view: View,
        lifecycleOwner: LifecycleOwner,
        minScale: Float = 1f,
        maxScale: Float = 1.1f,
        stepDuration: Long = 1000L
    ) {
        val  animator = AnimatorFactory.createAnimator(lifecycleOwner, AnimType.ZOOM) {}
        // The scales go min, max, then min again, so with the defaults the view grows from 1 to
        // 1.1 and returns to 1, and each step takes stepDuration.
        animator.animate(view, stepDuration, minScale, maxScale, minScale)
    }
}
