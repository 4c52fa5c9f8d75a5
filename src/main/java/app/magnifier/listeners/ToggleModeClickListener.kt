/*
 * Flips the fragment between the back and front camera selectors and resets the flash flag and its
 * button image. It then restarts the camera with the updated fields.
 */
package app.magnifier.listeners

import android.view.View
import app.res.anim.SceneResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import androidx.camera.core.CameraSelector

class ToggleModeClickListener(val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any value other than the back selector, including the front one, switches to the back
        // camera.
        if (fragment.zoomState == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.setZoomState(CameraSelector.DEFAULT_FRONT_CAMERA)
            // hasPermission follows the choice: true after switching to the front camera, false
            // after switching to the back one.
            fragment.hasPermission = true
        } else {
            fragment.setZoomState(CameraSelector.DEFAULT_BACK_CAMERA)
            fragment.hasPermission = false
        }

        // The camera starts again with its torch off: the flashlight shows and is marked off.
        fragment.mBinding.backBt.background =
            fragment.resources.getDrawable(SceneResources.ic_magnifier_shooting_flashlight_not)
        fragment.flashEnabled = false
        // Runs last, after the selector and flags are set.
        fragment.startCamera()
    }

}
