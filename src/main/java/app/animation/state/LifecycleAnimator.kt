/*
 * Base for animators tied to a lifecycle: the constructor registers an observer that calls resume,
 * pause and release as the owner resumes, pauses and is destroyed, then hands the shared state
 * holder to block. Subclasses write AnimationState values to holder as their animations progress.
 */
package app.animation.state

import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.observer.LifecycleCallbacks
import app.common.util.AdLog
import app.lifecycle.LifecycleOwner
import app.lifecycle.SingleLiveEvent

abstract class LifecycleAnimator(
  owner: LifecycleOwner,
  block: (SingleLiveEvent<AnimationState>) -> Unit
) {
  private var owner: LifecycleOwner = owner

  /**
   * One holder per instance, created on first access; the call to block in init is that first
   * access.
   */
  private val holderLazy = lazy(HolderFactory)
  val holder: SingleLiveEvent<AnimationState> get() = holderLazy.value
  private object HolderFactory : (() -> SingleLiveEvent<AnimationState>) {
    override fun invoke() = SingleLiveEvent<AnimationState>()
  }

  init {
    val lifecycle: Lifecycle? = owner.lifecycle
    // Resumes and pauses the animation with the owner and releases it once the owner is destroyed.
    val observer = object : LifecycleCallbacks {
      override fun onCreate(owner: LifecycleOwner) {}

      override fun onResume(owner: LifecycleOwner) {
        resume()
      }

      override fun onPause(owner: LifecycleOwner) {
        pause()
      }

      override fun onDestroy(owner: LifecycleOwner) {
        release()
        // Unregisters itself after release, so no later lifecycle event reaches this animator.
        lifecycle?.removeObserver(this)
      }

      override fun onStart(owner: LifecycleOwner) {}

      override fun onStop(owner: LifecycleOwner) {}
    }
    // With a null lifecycle no observer is added, and resume, pause and release run only when
    // called directly.
    if (lifecycle != null) {
      AdLog.addObserver(lifecycle, observer)
    }
    // Runs inside the base constructor, before subclass fields such as animator and listener are
    // initialized, so block should only observe holder.
    block(holder)
  }

  abstract fun resume()

  abstract fun pause()

  abstract fun release()

  abstract fun animate(target: View, duration: Long, vararg path: Float)
}
