package app.anim

import app.animation.state.AccelerateAnimator
import app.animation.state.AnimationState
import app.animation.state.DecelerateAnimatorSet
import app.animation.state.LifecycleAnimator
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.LinearAnimator

/**
 * The view animator of an [AnimType], picked as the dial page (LotteryFragment) picks it: the
 * rotation's AccelerateAnimator, the zoom's DecelerateAnimatorSet, the value's linear animator.
 */
object AnimatorFactory {

    fun createAnimator(
        owner: LifecycleOwner,
        type: AnimType,
        block: (SingleLiveEvent<AnimationState>) -> Unit
    ): LifecycleAnimator = when (type) {
        AnimType.ROTATION -> AccelerateAnimator(owner, block)
        AnimType.ZOOM -> DecelerateAnimatorSet(owner, block)
        AnimType.VALUE -> LinearAnimator(owner, block)
    }
}
