/*
 * Abstract base binding that exposes a layout's RecyclerView as a public final field, assigned
 * once from the subclass constructor after the ViewDataBinding setup.
 */
package app.calendar.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
