/*
 * Holds a Lottie animation view and a title text, named koutuAnim and tipsTitle, for a subclass
 * that maps them; the constructor stores both as given, and setVariable returns false for every id
 * because the layout declares no variables.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Views of the layout that KoutuAnimBinding binds. */
public abstract class KoutuAnimBase extends ViewDataBinding {

    public final LottieAnimationView koutuAnim;
    public final AppCompatTextView tipsTitle;

    public KoutuAnimBase(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView koutuAnim, AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.koutuAnim = koutuAnim;
        this.tipsTitle = tipsTitle;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
