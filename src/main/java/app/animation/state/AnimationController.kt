/*
 * Drives a float ValueAnimator and publishes its progress as AnimationState values into the holder
 * inherited from LifecycleAnimator. Each start call builds a fresh animator, sets it up, attaches
 * listeners through addListeners and then starts it. Pause, resume and release act only on
 * whichever animator is current.
 */
package app.animation.state

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent
import app.settings.precision.PrecisionSettings

class AnimationController(owner: LifecycleOwner, holderBlock: (SingleLiveEvent<AnimationState>) -> Unit) :
    LifecycleAnimator(owner, holderBlock) {
    var animator: ValueAnimator? = null
    /**
     * Must run after the animator is assigned and before start, because it registers only on the
     * current instance; if animator is null nothing is added.
     */
    fun addListeners() {
        // Publishes every animated value as a formatted update state
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value: Float =
                    animation.animatedValue as Float
                // The check reads the field, not the callback argument, so once release has
                // cleared animator a late frame posts null instead of an update state.
                holder.value =
                    if (animator != null) AnimationState.UpdateState(
                        PrecisionSettings.getInstance().format(value)
                    ) else null
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so release posts an EndState
                // as well.
                holder.value = AnimationState.EndState(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                holder.value = AnimationState.StartState(animation)
            }
        })
    }


    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // Unlike startAnimation, this keeps ValueAnimator's default interpolator and no start
        // delay.
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        addListeners()
        animator?.start()
    }

    fun startAnimation(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = delay
        addListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun release() {
        animator?.cancel()
        // Clearing the field turns later pause and resume calls into no-ops.
        animator = null
    }
}
