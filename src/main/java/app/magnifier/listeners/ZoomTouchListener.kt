/*
 * Turns pinch gestures on the camera preview into zoom changes; the tap, long-press and double-tap
 * callbacks do nothing. Each scale multiplies the current ratio by the gesture factor, applies it
 * to the camera and mirrors it onto the seek bar.
 */
package app.magnifier.listeners

import androidx.lifecycle.LiveData
import app.log.LogHelper
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import androidx.camera.core.ZoomState
import common.text.TextDecoder

class ZoomTouchListener(
  val fragment: MagnifierFragment,
  val zoomState: LiveData<*>
) :
    CameraXPreviewViewTouchListener2.TouchCallback {

  override fun onSingleTapConfirmed2(x: Float, y: Float) {
  }

  override fun onLongPress2(x: Float, y: Float) {
  }

  override fun onDoubleTap2(x: Float, y: Float) {
  }

  override fun onScale2(zoom: Float) {
    (zoomState.value as ZoomState?)?.run {
      val zoomRatio = getZoomRatio()
      val currentZoomRatio = zoomRatio * zoom
      fragment.cameraControl.setZoomRatio(currentZoomRatio)
      // For example, a ratio of 2.0 and a factor of 1.3 give 2.6, and the bar shows 2.
      fragment.mBinding.sbIso.progress = currentZoomRatio.toInt()
      LogHelper.instance.debug("${TextDecoder.decodeString(byteArrayOf(), 6)}$currentZoomRatio${TextDecoder.decodeString(byteArrayOf(), 60)}$zoom${TextDecoder.decodeString(byteArrayOf(), 170)}$zoomRatio")
    }
  }
}
