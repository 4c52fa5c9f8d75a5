/*
 * Binds a junk-scan result layout that has no variables or expressions. A static id-to-slot map
 * lets the data binding library gather the views into an array, which the private constructor
 * passes to the base binding in that constructor's own order. The root is then tagged with this
 * binding and marked dirty; the rebind pass only clears the flag, as there is nothing to bind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class CloseDialogFragment extends AbstractJunkCleanBinding
        {
/**
 * Slot 0 is reserved for the root, so the eleven ids here fill slots 1 to 11 and the array size
 * passed to mapBindings is 12.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
public long mDirtyFlags = -1L;
static {
    sViewsWithIds.put(ResourceIds.header_bg, 1);
    sViewsWithIds.put(ResourceIds.img_view, 2);
    sViewsWithIds.put(ResourceIds.junk_scan_result_layout, 3);
    sViewsWithIds.put(ResourceIds.junk_size_tv, 4);
    sViewsWithIds.put(ResourceIds.junk_unit_tv, 5);
    sViewsWithIds.put(ResourceIds.junk_desc_tv, 6);
    sViewsWithIds.put(ResourceIds.empty_junk_view, 7);
    sViewsWithIds.put(ResourceIds.empty_icon, 8);
    sViewsWithIds.put(ResourceIds.empty_desc, 9);
    sViewsWithIds.put(ResourceIds.scan_status, 10);
    sViewsWithIds.put(ResourceIds.scan_action, 11);
}

public CloseDialogFragment(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        }
private CloseDialogFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (empty_desc) goes
        // first and the root in slot 0 goes tenth.
        super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
        this.mRoot.setTag(null);
        // Stores the binding on the root under a keyed tag so it can later be fetched from the
        // view.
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
        return false;
}

@Override
public boolean setVariable(int variableId, Object variable) {
        return false;
}
        }
