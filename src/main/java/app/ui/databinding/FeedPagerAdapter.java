/*
 * Binds a menu-row layout with no variables: eight views are gathered by id into an array and
 * handed to the base binding, after which the binding tags the root with itself and schedules a
 * rebind. Its dirty flag is the only state; executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class FeedPagerAdapter extends CleanCardBinding
        {
/**
 * Seven ids fill slots 1 to 7; slot 0 holds the root, so the array size is 8.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
public long mDirtyFlags = -1L;
static {
    sViewsWithIds.put(ResourceIds.menu_name_tv, 1);
    sViewsWithIds.put(ResourceIds.menu_desc_tv, 2);
    sViewsWithIds.put(ResourceIds.menu_item_iv, 3);
    sViewsWithIds.put(ResourceIds.menu_arrow_layout, 4);
    sViewsWithIds.put(ResourceIds.menu_arrow_icon, 5);
    sViewsWithIds.put(ResourceIds.menu_btn_tv, 6);
    sViewsWithIds.put(ResourceIds.line, 7);
}

public FeedPagerAdapter(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
private FeedPagerAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the root from slot 0 first, then the line view from slot 7; a cast throws
        // ClassCastException if the inflated view in a slot is another type.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[7]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingResources.Ids.dataBinding, this);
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
}

@Override
public boolean setVariable(int variableId, Object variable) {
        return false;
}
        }
