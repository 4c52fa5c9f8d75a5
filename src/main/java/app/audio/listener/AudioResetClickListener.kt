/*
 * Resets the audio choice by storing a decoded text under the single-text preference and setting
 * the fragment's volume back to 1.0.
 */
package app.audio.listener

import android.view.View
import app.codec.base64.Base64Decoder
import app.storage4.PrefsStore
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class AudioResetClickListener(val fragment: AudioFragment) : View.OnClickListener {

  override fun onClick(view: View) {
    PrefsStore.instance.putTextSingle(Base64Decoder.decodeWithKey(byteArrayOf(), 245))
    fragment.run {
      audioHelper.setVolume(1.0f)
    }
  }

}
