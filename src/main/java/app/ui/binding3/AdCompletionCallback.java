package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that TimeAdTipsBinding binds. */
public abstract class AdCompletionCallback extends ViewDataBinding {

    public final TextView tvAdTips;
    public final TextView tvTime;

    public AdCompletionCallback(Object bindingComponent, View root, int localFieldCount,
            TextView tvAdTips, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvAdTips = tvAdTips;
        this.tvTime = tvTime;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
