/*
 * Binds a menu's title and list. mapBindings walks the inflated tree once and fills an array: the
 * root goes in slot 0, and the title and list go in slots 1 and 2 by their ids. The private
 * constructor passes these slots to the superclass. With no variables, the dirty flag only records
 * whether the one-time bind is still pending. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.template.home.ResourceIds;

/**
 * The binding of cleanup_menu_view (a menu's title over its list), as the template's mapper names it: the title
 * and the list by their ids, the root as the root layout. It binds no variables.
 */
public class CategoryMenuBindingImpl extends RecyclerLayoutBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each slot number must match the cast used for it in the private constructor: 1 is the
        // TextView and 2 the RecyclerView.
        viewIds.put(ResourceIds.title_tv, 1);
        viewIds.put(ResourceIds.recycler_view, 2);
    }

    /**
     * Non-zero means a bind is pending; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public CategoryMenuBindingImpl(DataBindingComponent component, View root) {
        // 3 is the array size: the root plus the two views with ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private CategoryMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
