package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class WallpaperFingerAnimBindingBase extends ViewDataBinding {

    public final LottieAnimationView fingerAnim;

    public WallpaperFingerAnimBindingBase(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView fingerAnim) {
        super(bindingComponent, root, localFieldCount);
        this.fingerAnim = fingerAnim;
    }
}
