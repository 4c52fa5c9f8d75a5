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
}
