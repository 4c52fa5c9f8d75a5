package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import app.animation.state.AnimationState
import app.animation.state.LifecycleAnimator
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent

/** Turns a view through the given angles, overshooting the last one, and publishes its start and end. */
class OvershootAnimator(
    owner: LifecycleOwner,
    block: (SingleLiveEvent<AnimationState>) -> Unit
) : LifecycleAnimator(owner, block) {
    private var animator: ObjectAnimator? = null

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun release() {
        animator?.cancel()
        animator = null
    }

    override fun animate(target: View, duration: Long, vararg path: Float) {
        animator = ObjectAnimator.ofFloat(target, View.ROTATION, *path).apply {
            interpolator = OvershootInterpolator()
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    holder.value = AnimationState.StartState(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    holder.value = AnimationState.EndState(animation)
                }
            })
            start()
        }
    }
}
