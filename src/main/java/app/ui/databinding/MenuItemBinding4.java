/*
 * Binds a menu item with an icon, a name label and a description label. mapBindings fills four
 * slots that the private constructor passes to MenuItemRootBinding with slot 0 first, then the
 * root tag is cleared, the binding is stored on the root view and invalidateAll requests a rebind.
 * executeBindings only zeroes mDirtyFlags.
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

public class MenuItemBinding4 extends MenuItemRootBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.menu_item_iv, 1);
        sViewsWithIds.put(ResourceIds.menu_name_tv, 2);
        sViewsWithIds.put(ResourceIds.menu_desc_tv, 3);
    }

    public MenuItemBinding4(BindingComponent bindingComponent, View root) {
        // Four slots: menu_item_iv, menu_name_tv and menu_desc_tv at 1 to 3, and the root
        // ConstraintLayout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding4(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]
                );
        this.root.setTag(null);
        root.setTag(BindingRes.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * No field is observed, matching the 0 passed as localFieldCount, so this method never reports
     * a change that needs a rebind.
     */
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
