/*
 * Declares the binding for the toast layout, holding its Lottie animation view and its tips text
 * view. Concrete subclasses look these views up and pass them to the constructor. The static
 * inflate method builds an instance through the data binding library's inflation path instead of
 * calling a constructor directly.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.module.magic.LayoutIds;

public abstract class AbstractToastBinding extends ViewDataBinding {

    public static final int FORCE_MINIMUM_RUNTIME_VERSION;
    public final LottieAnimationView toastAnimation;
    public final AppCompatTextView toastTips;

    public AbstractToastBinding(@Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, LottieAnimationView toastAnimation, AppCompatTextView toastTips) {
        super(bindingComponent, root, localFieldCount);
        this.toastAnimation = toastAnimation;
        this.toastTips = toastTips;
    }

    static {
        FORCE_MINIMUM_RUNTIME_VERSION = 0;
    }

    /** Inflates the toast layout and binds it through the data binding mappers. */
    public static AbstractToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null component argument makes the library use its default binding component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.magic_fragment_toast_dialog, parent, attachToParent, null);
    }
}
