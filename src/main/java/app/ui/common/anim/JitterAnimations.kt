/*
 * Builds jitter animators for a view tied to a lifecycle. Each call makes a new JitterAnimator
 * that repeats without end and starts with no delay, then has its controller prepare it and bind
 * it. createAnimator and start only delegate here.
 */
package app.ui.common.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object JitterAnimations {
    fun createJitterAnimator(view: View, owner: Lifecycle): BaseAnimator {
        val animator = JitterAnimator(owner, view)
        animator.infinite.set(true)
        animator.getAnimator().setStartDelay(0L)
        animator.controller.prepare(animator)
        animator.controller.bind(animator)
        return animator
    }

    // The same jitter, under the names that the guide's consumers call it by.
    fun createAnimator(view: View, owner: Lifecycle): BaseAnimator = createJitterAnimator(view, owner)

    fun start(view: View, owner: Lifecycle): BaseAnimator = createJitterAnimator(view, owner)
}
