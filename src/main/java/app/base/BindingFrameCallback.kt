/*
 * Frame callback that sets the fragment as its binding's lifecycle owner when the frame arrives.
 */
package app.base

import android.view.Choreographer
import androidx.databinding.ViewDataBinding

/**
 * 在下一帧为binding设置lifecycleOwner
 */
class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (fragment.binding as ViewDataBinding).lifecycleOwner = fragment
    }
}
