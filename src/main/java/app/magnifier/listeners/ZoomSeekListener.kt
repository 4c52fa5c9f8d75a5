package app.magnifier.listeners

import app.codec.base64.Base64Decoder
import app.log.LogHelper
import app.widget.listener.OnValueSelectedListener
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class ZoomSeekListener(val fragment: MagnifierFragment) :
  OnValueSelectedListener {

  override fun onSelected(progress: Int) {
    MagnifierFragment.getCameraControl(fragment).ooooOOo(progress)
    LogHelper.instance.debug(Base64Decoder.decodeWithKey(byteArrayOf(), 131) + progress)
  }

}
