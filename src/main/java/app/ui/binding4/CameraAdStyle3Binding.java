package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the camera_ad_style3 layout under the name that com.mc.cpyr.lib_camera's mapper gives it: it is
 * app.camera.ad.ui.databinding.CameraAdStyle3Binding, which CameraAdStyle3Holder reads.
 */
public class CameraAdStyle3Binding extends app.camera.ad.ui.databinding.CameraAdStyle3Binding {

    public CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
