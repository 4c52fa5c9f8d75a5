/*
 * Abstract base binding for a progress layout; subclasses pass in its views, and it keeps the
 * ProgressBar as a public field.
 */
package app.tabs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;

    /**
     * The views arrive as separate arguments; ProgressItemBinding passes them from slots 5, 3, 4,
     * 1 and 2, in that order.
     */
    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount, TextView progressDivider, ImageView progressEnd, TextView progressPercent, ProgressBar progressBar, TextView progressStart) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    // The layout binds no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
