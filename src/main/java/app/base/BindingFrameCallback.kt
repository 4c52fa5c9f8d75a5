package app.base

import android.view.Choreographer

/**
 * 在下一帧为binding设置lifecycleOwner
 */
class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
