/*
 * Uses a seek bar's progress directly as the camera zoom ratio, so progress 3 requests a ratio of
 * 3.0, and logs it.
 */
package app.magnifier.listeners

import app.codec.base64.Base64Decoder
import app.log.LogHelper
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.VerticalSeekBar
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class ZoomSeekListener(val fragment: MagnifierFragment) :
  VerticalSeekBar.OnProgressChangedListener {

  override fun onProgressChanged(progress: Int) {
    fragment.cameraControl.setZoomRatio(progress.toFloat())
    LogHelper.instance.debug(Base64Decoder.decodeWithKey(byteArrayOf(), 131) + progress)
  }

}
