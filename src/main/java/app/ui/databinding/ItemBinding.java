/*
 * Binds a list item with a name label, a description label and an icon. mapBindings fills four
 * slots, the private constructor passes them to CleanupMenuItemBinding, then clears the tag on the
 * inherited root field, stores this binding on the root view and requests a rebind.
 * executeBindings only resets mDirtyFlags, so no view contents are set from here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import binding.runtime.BindingComponent;
import binding.runtime.BindingRes;

public class ItemBinding extends CleanupMenuItemBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.item_name_tv, 1);
        sViewsWithIds.put(ResourceIds.item_desc_tv, 2);
        sViewsWithIds.put(ResourceIds.item_iv, 3);
    }

    public ItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]
                );
        // this.root is the inherited field, while the bare root on the next line is the
        // constructor's View parameter.
        this.root.setTag(null);
        root.setTag(BindingRes.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
