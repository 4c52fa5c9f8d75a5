/*
 * Animation listener for the envelope test fragment whose start and end callbacks only check that
 * the fragment's view model is non-null; repeats are ignored.
 */
package app.envelope.async

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        // Throws NullPointerException if getViewModel returns null; the result is otherwise
        // unused.
        Objects.requireNonNull(this.fragment.getViewModel())
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(this.fragment.getViewModel())
    }
}
