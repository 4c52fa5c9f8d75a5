/*
 * Abstract base for bindings that host one RecyclerView; the view is kept in recyclerView and the
 * rest goes to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHostBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerHostBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
