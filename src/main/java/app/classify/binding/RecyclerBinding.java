/*
 * Binds a layout made of a LinearLayout root and one RecyclerView child. mapBindings returns a
 * two-slot array, with the root in slot 0 and the list in slot 1. The constructor then clears the
 * root's plain tag, stores this binding under a keyed tag and marks all bindings dirty, which
 * leaves one pending rebind that executeBindings resolves by clearing the flag.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classify.ui.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class RecyclerBinding extends RecyclerBaseBinding {


    /**
     * Only the recycler view id is mapped, to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycle_view, 1);
    }

    public long dirtyFlags = -1l;

    public RecyclerBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0], (RecyclerView) bindings[1]
        );
        // rootLayout was set from slot 0 by the base constructor, so it is already non-final and
        // usable here.
        this.rootLayout.setTag(null);
        view.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
