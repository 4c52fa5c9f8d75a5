/*
 * Binds a menu item row. mapBindings finds four views, and the constructor casts and passes them
 * to AbstractSettingBinding before tagging the root with this binding. No variables are bound, so
 * setVariable always returns false and the dirty flag only marks whether a rebind is pending.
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

public class MenuItemBinding extends AbstractSettingBinding

{
//Views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the ImageView and the two TextViews; slot 0 is kept for the root row.
        viewIdMap.put(ResourceIds.menu_item_iv, 1);
        viewIdMap.put(ResourceIds.menu_name_tv, 2);
        viewIdMap.put(ResourceIds.menu_desc_tv, 3);
    }

    /**
     * Set to 1 by the constructor's invalidateAll and back to 0 by executeBindings;
     * hasPendingBindings reports any nonzero value as pending.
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


    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the bindings array for the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the superclass order: root from slot 0, then slot 3 (menu_desc_tv),
        // slot 1 (menu_item_iv) and slot 2 (menu_name_tv).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.root.setTag(null);
        // Registers this binding on the root under the library's dataBinding key so the library
        // can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
