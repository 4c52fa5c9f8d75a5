/*
 * Holds the views of a cleanup preview page as final fields: an action button, a title and
 * subtitle, a list and the constraint root. The subclass sets them once after mapping the layout.
 * getContentLayout exposes the root, and inflate builds the page through data binding with the
 * class registered for nf_fragment_scenes_pre_apk.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the layout that CleanPreviewBinding binds; CleanPreviewBinding maps them from the layout. */
public abstract class BaseCleanPreviewBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * Views are stored in the order given. Title and subtitle are both TextViews, so the subclass
     * must not swap them.
     */
    protected BaseCleanPreviewBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView subtitleText, RecyclerView recyclerView, TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is reported as unknown.
        return false;
    }

    /** The page's root layout. */
    public ConstraintLayout getContentLayout() {
        // The same object as the public rootLayout field.
        return rootLayout;
    }

    public static BaseCleanPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The mapper's binding for this layout must be this type
        // or a subclass, otherwise the return fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot, null);
    }
}
