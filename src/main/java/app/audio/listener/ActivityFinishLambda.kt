/*
 * Finishes the host activity of the given audio fragment whenever this no-argument callback runs.
 */
package app.audio.listener

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class ActivityFinishLambda(val fragment: AudioFragment) : () -> Unit {

  override fun invoke() {
    fragment.run {
      requireActivity().finish()
    }
  }

}
