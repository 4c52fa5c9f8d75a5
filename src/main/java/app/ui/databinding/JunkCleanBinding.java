/*
 * Binds a junk-clean screen: a header, a result panel with icon, size, unit and description texts,
 * an empty-state panel, and scan status and action labels. The public constructor maps twelve
 * slots and the private one casts each to its widget type and passes them to ToolbarPageBinding in
 * that class's parameter order. The binding then clears the root tag, registers itself on the root
 * view and calls invalidateAll, whose flag executeBindings clears without updating any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;
import binding.runtime.BindingComponent;
import binding.runtime.BindingRes;

public class JunkCleanBinding extends ToolbarPageBinding {

    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1;
    // Binding slot of each view id in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.header_bg, 1);
        sViewsWithIds.put(ResourceIds.junk_scan_result_layout, 2);
        sViewsWithIds.put(ResourceIds.junk_clear_icon, 3);
        sViewsWithIds.put(ResourceIds.junk_size_tv, 4);
        sViewsWithIds.put(ResourceIds.junk_unit_tv, 5);
        sViewsWithIds.put(ResourceIds.junk_desc_tv, 6);
        sViewsWithIds.put(ResourceIds.empty_junk_view, 7);
        sViewsWithIds.put(ResourceIds.empty_icon, 8);
        sViewsWithIds.put(ResourceIds.empty_desc, 9);
        sViewsWithIds.put(ResourceIds.scan_status, 10);
        sViewsWithIds.put(ResourceIds.scan_action, 11);
    }

    public JunkCleanBinding(BindingComponent bindingComponent, View root) {
        // Length 12 equals the eleven ids in sViewsWithIds plus slot 0, the top ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JunkCleanBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ; for example slot 9, empty_desc, comes first and
        // slot 0 is the tenth argument.
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[11],
                (TextView) bindings[10]
                );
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

    /**
     * Returns false for every id, which tells the caller no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
