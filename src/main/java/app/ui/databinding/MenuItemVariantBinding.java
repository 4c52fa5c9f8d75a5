/*
 * Binds a menu item row to ItemTextImageBinding using the same three ids as MenuItemBinding. The
 * root, an ImageView and two TextViews are collected, cast and passed up, and then the root view
 * is tagged with this binding. With nothing observed, the dirty flag only shows whether a rebind
 * is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;

public class MenuItemVariantBinding extends ItemTextImageBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is left for the root row, so the three ids fill slots 1 to 3.
        viewIdMap.put(ResourceIds.menu_item_iv, 1);
        viewIdMap.put(ResourceIds.menu_name_tv, 2);
        viewIdMap.put(ResourceIds.menu_desc_tv, 3);
    }

    /**
     * Set to 1 by invalidateAll in the constructor and cleared to 0 by executeBindings, which does
     * no other work.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L;  } requestRebind();  }

    @Override
    public void executeBindings() { synchronized (this) { dirtyFlags = 0L;  } }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {  return false;  }

    public MenuItemVariantBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private MenuItemVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 0, slot 3, slot 1, slot 2, as the superclass constructor takes
        // them.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

}
