/*
 * Handles clicks on the magnifier's torch button by updating the button background and the camera
 * torch together.
 */
package app.magnifier.listeners

import android.view.View
import app.res.anim.SceneResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

/**
 * 手电筒
 */
class FlashlightToggleClick(val fragment: MagnifierFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // With hasPermission set, each click only shows the off icon and turns the torch off, and
        // flashEnabled is left unchanged.
        if (fragment.hasPermission) {

            fragment.mBinding.backBt.background =
                fragment.resources.getDrawable(SceneResources.ic_magnifier_shooting_flashlight_not)

            fragment.getCameraControl().enableTorch(false)

        } else {

            // Otherwise flashEnabled drives a toggle: false turns the torch on and shows the
            // selected icon, true turns it off, and the flag is flipped to match.
            if (!fragment.flashEnabled) {

                fragment.mBinding.backBt.background =
                    fragment.resources.getDrawable(SceneResources.ic_magnifier_shooting_flashlight_sel)

                fragment.getCameraControl().enableTorch(true)
                fragment.flashEnabled = true
            } else {
                fragment.mBinding.backBt.background =
                    fragment.resources.getDrawable(SceneResources.ic_magnifier_shooting_flashlight_not)

                fragment.getCameraControl().enableTorch(false)
                fragment.flashEnabled = false
            }
        }
    }
}
