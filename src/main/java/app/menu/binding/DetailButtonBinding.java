/*
 * Abstract binding that exposes a list and an action button; a concrete subclass maps the views
 * and passes them to the constructor, which keeps those two and does not store the divider.
 */
package app.menu.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailButtonBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public DetailButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, localFieldCount);
        actionButton = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
