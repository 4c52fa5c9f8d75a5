/*
 * Holds the lock screen empty page's views as final fields: two Lottie animations, a start time
 * and percent text, an ad container and a settings button. It also holds the scene view model that
 * the subclass binds. Fields are set once by the subclass constructor, and the model is set
 * afterwards through setViewModel.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lock.screen.vm.scene.SceneViewModel;

/** The views of the lock screen's empty page (layout ec__layout_empty_screen) and the model that it binds. */
public abstract class AdViewBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView loadStartTime;
    public final LottieAnimationView progressAnimation;
    public final TextView percentText;
    public final FrameLayout adContainer;
    public final ImageView settingsButton;

    /**
     * Null until setViewModel is called; the subclass keeps it here for its bindings.
     */
    protected SceneViewModel viewModel;

    /**
     * Views are stored in the order given. Both animations are LottieAnimationView and both texts
     * are TextView, so the subclass must keep this order exactly.
     */
    protected AdViewBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextView loadStartTime, LottieAnimationView progressAnimation, TextView percentText, FrameLayout adContainer, ImageView settingsButton) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.loadStartTime = loadStartTime;
        this.progressAnimation = progressAnimation;
        this.percentText = percentText;
        this.adContainer = adContainer;
        this.settingsButton = settingsButton;
    }

    /**
     * The subclass stores the model and marks the bindings that depend on it for a rebind.
     */
    public abstract void setViewModel(SceneViewModel viewModel);
}
