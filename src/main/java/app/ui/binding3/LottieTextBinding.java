/*
 * Abstract binding base holding a tip binding, a Lottie animation view, a text view and a header
 * binding as public final fields. A concrete subclass resolves these from its layout and passes
 * them positionally.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.scenes.common.include.ContentIncludeBinding;

abstract public class LottieTextBinding extends ViewDataBinding {

    public final TwoTextBinding tipLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView desTv;
    public final ContentIncludeBinding headerBinding;

    public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TwoTextBinding tipLayout
            , com.airbnb.lottie.LottieAnimationView lottieView
            , android.widget.TextView desTv
            , ContentIncludeBinding headerBinding
            , android.widget.FrameLayout contentFrame) {
        // The two nested bindings are kept as binding objects, so a caller updates them through
        // their own fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipLayout = tipLayout;
        this.lottieView = lottieView;
        this.desTv = desTv;
        this.headerBinding = headerBinding;
    }
}
