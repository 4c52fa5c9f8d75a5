package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class BaseCameraRedBinding extends ViewDataBinding {

    public final ImageView magicCameraRedImg;
    public final ConstraintLayout rootLayout;
    public final TextView magicCameraRedText;

    public BaseCameraRedBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView magicCameraRedImg,
            ConstraintLayout rootLayout,
            TextView magicCameraRedText) {
        super(bindingComponent, root, localFieldCount);
        this.magicCameraRedImg = magicCameraRedImg;
        this.rootLayout = rootLayout;
        this.magicCameraRedText = magicCameraRedText;
    }
}
