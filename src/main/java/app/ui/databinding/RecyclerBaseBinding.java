/*
 * Abstract base binding that passes the binding component, root and local field count to
 * ViewDataBinding and keeps the title TextView and RecyclerView as final fields for subclasses and
 * callers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

public final TextView titleView;
public final RecyclerView recyclerView;

        public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
            this.titleView = titleView;
            this.recyclerView = recyclerView;
        }

        }
