package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.scenes.common.include.ContentIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Views of the layout that JunkCleanBinding binds. */
public abstract class JunkCleanBaseBinding extends ViewDataBinding {

    public final AdCompletionCallback adBinding;
    public final ContentIncludeBinding contentBinding;
    public final TextView junk;
    public final LottieAnimationView junkLottie;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;
    public final FrameLayout taskLayout;

    public JunkCleanBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AdCompletionCallback adBinding, ContentIncludeBinding contentBinding, TextView junk,
            LottieAnimationView junkLottie, TextView junkSizeTv, TextView junkUnitTv,
            FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adBinding = adBinding;
        this.contentBinding = contentBinding;
        this.junk = junk;
        this.junkLottie = junkLottie;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
        this.taskLayout = taskLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
