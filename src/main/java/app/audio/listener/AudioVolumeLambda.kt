/*
 * Lets the fragment's animateToProgress serve as an (Int) -> Unit callback by forwarding the value
 * unchanged.
 */
package app.audio.listener

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class AudioVolumeLambda(val fragment: AudioFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.run {
            animateToProgress(value)
        }
    }

}
