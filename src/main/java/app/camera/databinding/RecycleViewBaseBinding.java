package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.camera.main.LayoutIds;

/**
 * Base for layouts whose only exposed view is a RecyclerView, stored as recyclerView.
 */
public abstract class RecycleViewBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecycleViewBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** Inflates the magic camera's tab page and binds it through the data binding mappers. */
    public static RecycleViewBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.magic_fragment_tab, parent, attachToParent, null);
    }
}
