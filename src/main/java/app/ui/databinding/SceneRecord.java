/*
 * Binds a card layout with top and bottom background views around a junk-scan result area, without
 * variables or expressions. Thirteen ids fill slots 1 to 13 and the root takes slot 0, giving the
 * 14-slot array whose views go to the base binding in that constructor's order. The constructor
 * tags the root with the binding and requests a first rebind, which only clears the dirty flag.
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

public class SceneRecord extends CardBinding
        {
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
public long mDirtyFlags = -1L;
static {
    sViewsWithIds.put(ResourceIds.top_bg_view, 1);
    sViewsWithIds.put(ResourceIds.bottom_bg_view, 2);
    sViewsWithIds.put(ResourceIds.header_bg, 3);
    sViewsWithIds.put(ResourceIds.img_view, 4);
    sViewsWithIds.put(ResourceIds.junk_scan_result_layout, 5);
    sViewsWithIds.put(ResourceIds.junk_size_tv, 6);
    sViewsWithIds.put(ResourceIds.junk_unit_tv, 7);
    sViewsWithIds.put(ResourceIds.junk_desc_tv, 8);
    sViewsWithIds.put(ResourceIds.empty_junk_view, 9);
    sViewsWithIds.put(ResourceIds.empty_icon, 10);
    sViewsWithIds.put(ResourceIds.empty_desc, 11);
    sViewsWithIds.put(ResourceIds.scan_action, 12);
    sViewsWithIds.put(ResourceIds.scan_status, 13);
}

public SceneRecord(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
        }
private SceneRecord(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom background in slot 2 goes first and the top background in slot 1 goes last;
        // header_bg in slot 3 is cast to RelativeLayout, unlike the FrameLayout used by similar
        // bindings.
        super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[11]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[1]
        );
        this.dismissing.setTag(null);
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
        // Nothing is bound, so running the bindings amounts to marking them clean.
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
        return false;
}
        

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }
}
