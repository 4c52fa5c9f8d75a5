package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

/**
 * Views of the watch-tip layout that TimeAdTipsBinding binds: the ad tip and the time, the two
 * texts of a {@link TwoTextBinding}.
 */
public abstract class AdCompletionCallback extends TwoTextBinding {

    public final TextView tvAdTips;
    public final TextView tvTime;

    public AdCompletionCallback(Object bindingComponent, View root, int localFieldCount,
            TextView tvAdTips, TextView tvTime) {
        super(bindingComponent, root, localFieldCount, tvAdTips, tvTime);
        this.tvAdTips = tvAdTips;
        this.tvTime = tvTime;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
