/*
 * Binds a junk-scan result layout without variables or expressions, using ten mapped ids plus the
 * root for an eleven-slot array. The private constructor feeds those views to the base binding in
 * the base's parameter order, tags the root with the binding and marks everything dirty. Later
 * calls only move the dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class GridView extends ItemListBinding
        {
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
public long mDirtyFlags = -1L;
static {
    sViewsWithIds.put(ResourceIds.img_view, 1);
    sViewsWithIds.put(ResourceIds.junk_scan_result_layout, 2);
    sViewsWithIds.put(ResourceIds.junk_size_tv, 3);
    sViewsWithIds.put(ResourceIds.junk_unit_tv, 4);
    sViewsWithIds.put(ResourceIds.junk_desc_tv, 5);
    sViewsWithIds.put(ResourceIds.empty_junk_view, 6);
    sViewsWithIds.put(ResourceIds.empty_icon, 7);
    sViewsWithIds.put(ResourceIds.empty_desc, 8);
    sViewsWithIds.put(ResourceIds.scan_status, 9);
    sViewsWithIds.put(ResourceIds.scan_action, 10);
}

public GridView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
        }
private GridView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (empty_desc) is passed first and the root in slot 0 ninth; the order must match
        // the base constructor's parameters or the casts will fail or views will land in the wrong
        // fields.
        super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
        this.dismissing.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingResources.Ids.dataBinding, this);
        // Runs last so the first rebind is requested only after every view field is assigned.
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
public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind.
        return false;
}
        

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
