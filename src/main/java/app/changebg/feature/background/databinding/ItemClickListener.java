/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView. The list's id is mapped to
 * slot 1, and the constructor reads both views out of the filled array. It then stores itself on
 * the root and marks itself dirty for a first rebind, which only clears the flag because the
 * layout binds no variables.
 */
package app.changebg.feature.background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.feature.background.ViewIds;

/**
 * Binding of the change_bg_thumbnail_fragment layout.
 */
public class ItemClickListener extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.thumbnail_recycle_view, 1);
    }

    public ItemClickListener(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the list. If the layout lacked the thumbnail_recycle_view id,
        // slot 1 would stay null and so would recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ItemClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Storing the binding on the root lets the library's lookup from the view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
