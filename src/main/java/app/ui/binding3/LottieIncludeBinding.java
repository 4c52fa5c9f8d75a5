/*
 * Abstract binding base that keeps a tip binding, a Lottie animation view, a header binding, a
 * FrameLayout and a text view as public final fields. A subclass supplies them in constructor
 * order after the superclass is set up.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.scenes.common.include.ContentIncludeBinding;

abstract public class LottieIncludeBinding extends ViewDataBinding {

    public final TwoTextBinding tipLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final ContentIncludeBinding headerBinding;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView descTv;

    public LottieIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TwoTextBinding tipLayout
            , com.airbnb.lottie.LottieAnimationView lottieView
            , ContentIncludeBinding headerBinding
            , android.widget.FrameLayout contentFrame
            , android.widget.TextView descTv) {
        // The nested tipLayout and headerBinding are stored as binding objects, not views, so
        // callers reach their views through them.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipLayout = tipLayout;
        this.lottieView = lottieView;
        this.headerBinding = headerBinding;
        this.contentFrame = contentFrame;
        this.descTv = descTv;
    }
}
