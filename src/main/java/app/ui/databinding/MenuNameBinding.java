/*
 * Binds a two-view menu row to ImageTextBinding. mapBindings finds the root, an ImageView and a
 * TextView, and the constructor casts and passes them up in slot order before tagging the root
 * with this binding. With no variables or observed fields, the dirty flag only records a pending
 * rebind.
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

public class MenuNameBinding extends ImageTextBinding

{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the icon and name ids are mapped here, to slots 1 and 2; slot 0 is the root.
        viewIdMap.put(ResourceIds.menu_item_iv, 1);
        viewIdMap.put(ResourceIds.menu_name_tv, 2);
    }

    /**
     * Becomes 1 through the constructor's invalidateAll and 0 after executeBindings;
     * hasPendingBindings treats any nonzero value as pending.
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


    public MenuNameBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the bindings array for the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MenuNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the three-view menu bindings, the slots are passed in their own order: root,
        // ImageView, TextView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }
}
