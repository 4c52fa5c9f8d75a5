/*
 * Abstract base for a binding that exposes one LottieAnimationView, passing the component, root
 * and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    // Lottie动画
    public final LottieAnimationView animationView;

    public LottieBaseBinding(Object bindingComponent, View root_, int localFieldCount, LottieAnimationView animationView) {
        super(bindingComponent, root_, localFieldCount);
        this.animationView = animationView;
    }
}
