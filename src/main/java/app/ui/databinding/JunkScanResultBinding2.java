/*
 * Binds twelve view ids of a junk scan result screen: header background, image, result panel with
 * size, unit and description texts, empty-state panel, and scan status and action labels. The
 * private constructor casts the mapped slots and passes them to MainContentBinding, clears the tag
 * on the inherited root field, stores this binding on the root view and marks it dirty. Dirty
 * state lives in mDirtyFlags under this object's lock; hasPendingBindings reads it and
 * executeBindings resets it to zero without setting view contents.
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
import binding.runtime.BindingComponent;
import binding.runtime.BindingRes;

public class JunkScanResultBinding2 extends MainContentBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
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

    public JunkScanResultBinding2(BindingComponent bindingComponent, View root) {
        // Twelve slots: the ids map to 1 to 11, leaving slot 0 for the root ConstraintLayout cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JunkScanResultBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (RelativeLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[11],
                (TextView) bindings[10]
                );
        // The field this.root and the bare root on the next line are different names in scope: the
        // first is inherited, the second is the View passed in.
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
            // Setting 1 rather than -1 still makes hasPendingBindings true, since it only tests
            // for non-zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
