/*
 * Animates one float property of a view through the given values with an accelerate-decelerate
 * curve and posts each stage to the inherited holder as an AnimationState. animate creates and
 * starts the animator; the lifecycle observer in LifecycleAnimator resumes, pauses and releases it
 * with the owner.
 */
package app.animation.state

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.codec.base64.Base64Decoder
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent

class SelfRemovingAccelerateAnimator(
  owner: LifecycleOwner,
  block: (SingleLiveEvent<AnimationState>) -> Unit
) : LifecycleAnimator(owner, block) {
  private var animator: ObjectAnimator? = null
  /**
   * A state is posted only while animator is non-null, otherwise null; release calls cancel before
   * clearing animator, so cancellation callbacks still post real states.
   */
  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
      holder.value = if (animator != null) AnimationState.StartState(animation) else null
    }

    override fun onAnimationEnd(animation: Animator?) {
      // The listener removes itself on end, so the completed animator no longer reports through
      // it.
      animator?.removeListener(this)
      holder.value = if (animator != null) AnimationState.EndState(animation) else null
    }

    override fun onAnimationCancel(animation: Animator?) {
      holder.value = if (animator != null) AnimationState.EmptyState() else null
    }

    override fun onAnimationRepeat(animation: Animator?) {
      holder.value = if (animator != null) AnimationState.IdleState() else null
    }
  }

  override fun resume() {
    animator?.resume()
  }

  override fun pause() {
    animator?.pause()
  }

  override fun release() {
    animator?.cancel()
    listener = null
    animator = null
  }

  override fun animate(
    target: View,
    duration: Long,
    vararg path: Float
  ) {
    // A new animator replaces the field on every call; its property name comes from
    // Base64Decoder.decode, and path supplies the values it animates through.
    animator = ObjectAnimator.ofFloat(target, Base64Decoder.decode(byteArrayOf(), 77), *path)
    animator?.addListener(listener)
    animator?.interpolator = AccelerateDecelerateInterpolator()
    animator?.setDuration(duration)
    animator?.start()
  }
}
