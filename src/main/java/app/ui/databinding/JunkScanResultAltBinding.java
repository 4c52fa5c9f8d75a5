/*
 * Binds a junk scan result layout with a header background, an image, a result panel of size, unit
 * and description texts, an empty-state panel, and scan status and action labels. mapBindings
 * gathers twelve slots, which the private constructor casts and passes to JunkLayoutBinding before
 * clearing rootLayout's tag and storing this binding on the root view. invalidateAll then sets
 * mDirtyFlags to 1 and requests a rebind; executeBindings sets it back to 0 without touching any
 * view, and onFieldChange and setVariable always return false.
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

public class JunkScanResultAltBinding extends JunkLayoutBinding {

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

    public JunkScanResultAltBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JunkScanResultAltBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the expected widget types: header_bg in slot 1 must be a FrameLayout and
        // junk_scan_result_layout in slot 3 a RelativeLayout, or a ClassCastException is thrown
        // here.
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
        this.rootLayout.setTag(null);
        // Keyed under BindingRes.id.dataBinding so code holding only the root view can get this
        // binding back from its tags.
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
            // Zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
