package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base exposing a RecyclerView, a Lottie animation view, a NewTitleBar and two
 * text views as public final fields. A concrete subclass passes the views positionally, and the
 * constructor assigns them after the superclass setup. Callers reach the views directly through
 * these fields.
 */
abstract public class TitleBarBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar titleBar;
    public final android.widget.TextView subtitleTv;
    public final android.widget.TextView rightTv;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.airbnb.lottie.LottieAnimationView lottieView
            , com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar titleBar
            , android.widget.TextView subtitleTv
            , android.widget.TextView rightTv
            , android.widget.ImageView triggerIv
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView triggerTv) {
        // Must run first so ViewDataBinding holds the root and component before any view field is
        // used.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.lottieView = lottieView;
        this.titleBar = titleBar;
        this.subtitleTv = subtitleTv;
        this.rightTv = rightTv;
    }
  public static final int NO_ID = 0;
}
