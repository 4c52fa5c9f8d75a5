/*
 * An abstract data binding for the console list layout that keeps the list, the flow helper, the
 * table container and a text view as final fields. The title text goes through the abstract
 * `setText`, which the concrete binding supplies. `setTitle` is a second route to it, and
 * `getDismissing` is a second way to reach the list. `inflate` delegates to the data-binding
 * library for that layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

/** The console page with a title and a list: the views that SceneRecord maps, and its title text. */
public abstract class ConsoleListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Flow tableFlows;
    public final ConstraintLayout tables;
    public final TextView drawItem;

    protected CharSequence mItemPosition;

    protected ConsoleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            Flow tableFlows, ConstraintLayout tables, TextView drawItem) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tableFlows = tableFlows;
        this.tables = tables;
        this.drawItem = drawItem;
    }

    /**
     * The concrete binding decides how the text reaches its views.
     */
    public abstract void setText(CharSequence text);

    /**
     * Forwards unchanged, so implementing `setText` covers both calls.
     */
    public void setTitle(CharSequence title) {
        setText(title);
    }

    /**
     * Returns the same list as the `recyclerView` field.
     */
    public RecyclerView getDismissing() {
        return recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that no variable is bound through
        // this method.
        return false;
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_console_list, root, attachToRoot, null);
    }
}
