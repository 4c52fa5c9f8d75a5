/*
 * Bridges an Animator's lifecycle to FlyAnimUtil.AnimListener callbacks and detaches the animated
 * ImageView when the animation ends. Start and end go to two separate optional listeners. Cancel
 * and repeat events are ignored.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 监听器，用于处理动画结束时从父容器中移除ImageView。
 *
 * @property container 父容器，动画结束时从中移除ImageView。
 * @property imageView 正在动画化的ImageView。
 * @property endCallback 可选的动画结束回调。
 * @property animator 动画的ValueAnimator实例。
 * @property startCallback 可选的动画开始回调。
 */
internal class OverlayAnimatorListener(
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val endCallback: FlyAnimUtil.AnimListener?,
    private val animator: ValueAnimator,
    private val startCallback: FlyAnimUtil.AnimListener?
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onStart(animation)
    }
    
    /**
     * The view is removed before endCallback runs. The callback receives the stored ValueAnimator,
     * not the animation argument.
     */
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(imageView)
        endCallback?.onEnd(animator)
    }
    
    /**
     * A cancelled Animator still goes on to call onAnimationEnd, so the view is removed in that
     * case too.
     */
    override fun onAnimationCancel(animation: Animator) {
        /* no-op: 取消动画时无需处理 */
    }
    
    override fun onAnimationRepeat(animation: Animator) {
        /* no-op: 重复动画时无需处理 */
    }
}
