/*
 * Binds a list layout made of a root linear layout and a RecyclerView. The RecyclerView's id maps
 * to slot 1, which is passed to the parent, and slot 0 becomes rootLayout. Zero local fields are
 * given to the parent, matching onFieldChange, which ignores every change. invalidateAll marks the
 * binding dirty and schedules a rebind; executeBindings has nothing to set and just clears the
 * flag.
 */
package app.ui.binding3;

import android.view.View;

import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class RecyclerListBinding extends ListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_list, 1);
    }
    public final android.widget.LinearLayout rootLayout;

    public RecyclerListBinding(BindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for any variable id, so no variable can be set on this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
