/*
 * Runs two float-property animations on one view together inside a single AnimatorSet with a
 * decelerate curve, and reports the set's progress as AnimationState values in the inherited
 * holder. animate builds the set and both children, links them and starts the set, while the base
 * class's lifecycle observer resumes, pauses and releases it.
 */
package app.animation.state

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent
import app.text.ByteDecoder

class DecelerateAnimatorSet(
  owner: LifecycleOwner,
  block: (SingleLiveEvent<AnimationState>) -> Unit
) : LifecycleAnimator(owner, block) {

  private var animatorSet: AnimatorSet? = null

  /**
   * Callbacks come from the set, not its children; each posts a state while animatorSet is set and
   * null once it is cleared. Unlike the single-animator classes, this listener stays attached
   * after the end callback.
   */
  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
      holder.value = if (animatorSet != null) AnimationState.StartState(animation) else null
    }

    override fun onAnimationEnd(animation: Animator?) {
      holder.value = if (animatorSet != null) AnimationState.EndState(animation) else null
    }

    override fun onAnimationCancel(animation: Animator?) {
      holder.value = if (animatorSet != null) AnimationState.EmptyState() else null
    }

    override fun onAnimationRepeat(animation: Animator?) {
      holder.value = if (animatorSet != null) AnimationState.IdleState() else null
    }
  }

  override fun resume() {
    animatorSet?.resume()
  }

  override fun pause() {
    animatorSet?.pause()
  }

  override fun release() {
    animatorSet?.cancel()
    listener = null
    animatorSet = null
  }

  override fun animate(
    target: View, duration: Long, vararg path: Float
  ) {
    animatorSet = AnimatorSet()
    val firstAnimator: ObjectAnimator? =
      ObjectAnimator.ofFloat(target, ByteDecoder.decode(byteArrayOf(), 34), *path)
    val secondAnimator: ObjectAnimator? =
      ObjectAnimator.ofFloat(target, ByteDecoder.decode(byteArrayOf(), 225), *path)

    animatorSet?.run {
      addListener(listener)
      // The duration set on an AnimatorSet is applied to every child it plays.
      setDuration(duration)
    }

    firstAnimator?.run {
      // The child repeats without limit, restarting from the first path value on each repeat.
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
    }
    secondAnimator?.run {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
    }

    animatorSet?.interpolator = DecelerateInterpolator()
    // with() starts secondAnimator at the same moment as firstAnimator.
    animatorSet?.play(firstAnimator)?.with(secondAnimator)
    animatorSet?.start()
  }
}
