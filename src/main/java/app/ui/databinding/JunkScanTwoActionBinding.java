/*
 * Binds a scan result layout that offers two actions, with no variables or expressions. Twelve ids
 * map to slots 1 to 12 and the root takes slot 0, so the bindings array holds 13 views, passed to
 * the base binding in its own parameter order. The constructor then tags the root with this
 * binding and marks it dirty; the scheduled rebind just clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class JunkScanTwoActionBinding extends AbstractJunkScanResultBinding
        {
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
    // scan_action_two is a LinearLayout and sits in slot 10, ahead of scan_action in slot 11, yet
    // it is passed to the base after scan_action.
    sViewsWithIds.put(ResourceIds.scan_action_two, 10);
    sViewsWithIds.put(ResourceIds.scan_action, 11);
    sViewsWithIds.put(ResourceIds.scan_status, 12);
}

public JunkScanTwoActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
        }
private JunkScanTwoActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here junk_scan_result_layout in slot 3 is cast to ConstraintLayout; the cast throws if
        // the inflated layout uses another type there.
        super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[12]
        );
        this.mRoot.setTag(null);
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
        // Stays true from construction until executeBindings runs, since the constructor leaves
        // the flag at 0x1.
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
