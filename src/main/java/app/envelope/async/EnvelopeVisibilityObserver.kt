/*
 * Observes a value from the envelope test screen and updates the dismissing views. A true result
 * from decodeBooleanValue marks the ad as loaded and updates the dismissing text; otherwise a
 * visible dismissing text hides its container.
 */
package app.envelope.async

import android.view.View
import android.widget.TextView
import app.lifecycle.Observer
import app.util.text.TextHelpers
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeVisibilityObserver<T>(val fragment: EnvelopeTestFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val flag = value as Boolean?
        if (!TextHelpers.decodeBooleanValue(byteArrayOf(), 84, flag)) {
            val tvLoading: TextView = EnvelopeTestFragment.getBinding(this.fragment).dismissing.dismissing
            // Visibility 0 is View.VISIBLE; the container is set INVISIBLE, keeping its layout
            // space, and both branches return.
            if (tvLoading.visibility == 0) {
                EnvelopeTestFragment.getBinding(this.fragment).dismissing.root.visibility = View.INVISIBLE
                return
            }
            return
        }
        this.fragment.testViewModel().isAdLoaded = true
        Objects.requireNonNull(this.fragment)
        val dis: TextView = EnvelopeTestFragment.getBinding(this.fragment).dismissing.dismissing
        TextHelpers.applyToView(byteArrayOf(), 128, dis, 0)
    }
}
