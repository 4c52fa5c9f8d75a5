/*
 * Holds the views of a progress list layout for a subclass that maps them: a nested tip binding,
 * an included header binding, a header row, a loading image, the list, two progress texts and a
 * restart button. The constructor stores each argument in its field as given, and setVariable
 * returns false for every id because the layout declares no variables.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scenes.common.include.ContentIncludeBinding;
import com.tz.gg.kits.textscale.TextScaleButton;

/** Views of the layout that ProgressListBinding binds. */
public abstract class ProgressListBaseBinding extends ViewDataBinding {

    /**
     * A nested AdCompletionCallback binding whose two texts are the ad tip and the time.
     */
    public final AdCompletionCallback dismissing;
    public final ContentIncludeBinding includeBinding;
    public final LinearLayout llHeader;
    public final ImageView loadingProgress;
    public final RecyclerView rvList;
    public final TextView tvProgress;
    public final TextView tvProgressStatus;
    public final TextScaleButton tvRestart;

    public ProgressListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AdCompletionCallback dismissing, ContentIncludeBinding includeBinding,
            LinearLayout llHeader, ImageView loadingProgress, RecyclerView rvList,
            TextView tvProgress, TextView tvProgressStatus, TextScaleButton tvRestart) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.includeBinding = includeBinding;
        this.llHeader = llHeader;
        this.loadingProgress = loadingProgress;
        this.rvList = rvList;
        this.tvProgress = tvProgress;
        this.tvProgressStatus = tvProgressStatus;
        this.tvRestart = tvRestart;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
