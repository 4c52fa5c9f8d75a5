/*
 * Binds an item layout with a root constraint layout and one text view. The id table puts that
 * view in slot 1, mapBindings fills a two-slot array, and the private constructor passes slot 1 to
 * the parent and keeps slot 0 as rootLayout. With nothing bound to expressions, the dirty flag
 * only records that a rebind is pending until executeBindings clears it.
 */
package app.ui.binding3;

import android.view.View;

import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class ItemContainerBinding extends ItemContainerBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_item, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemContainerBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemContainerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // The all-ones flag from the field initializer is already in place when this runs; it is
        // replaced by 0x1, and requestRebind schedules the first pass.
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
}
