package app.magnifier.listeners

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import swipeBackLayout.camera.capture.ZoomMode

class ToggleModeClickListener(val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.zoomState == ZoomMode.ZOOM_OUT) {
            fragment.setZoomState(ZoomMode.ZOOM_IN)
            fragment.hasPermission = true
        } else {
            fragment.setZoomState(ZoomMode.ZOOM_OUT)
            fragment.hasPermission = false
        }

        fragment.startCamera()
    }

}
