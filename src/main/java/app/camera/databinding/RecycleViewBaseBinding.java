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

    /** Inflates the magic camera's tab page and binds it with {@link FenriZaRecycleBinding}. */
    public static RecycleViewBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.magic_fragment_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FenriZaRecycleBinding(null, view);
    }
}
