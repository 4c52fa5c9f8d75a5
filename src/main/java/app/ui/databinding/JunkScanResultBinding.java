/*
 * Binds the junk scan result layout. mapBindings collects twelve views, and the private
 * constructor casts each slot to its type and passes them to ScanLayoutBinding2 in that class's
 * order. The root is then tagged with this binding. With no variables or observed fields, the
 * dirty flag only tracks whether a rebind was requested.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;

public class JunkScanResultBinding extends ScanLayoutBinding2

{
    //Views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each layout id maps to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, so the eleven ids fill slots 1 to 11.
        viewIdMap.put(ResourceIds.header_bg, 1);
        viewIdMap.put(ResourceIds.img_view, 2);
        viewIdMap.put(ResourceIds.junk_scan_result_layout, 3);
        viewIdMap.put(ResourceIds.junk_size_tv, 4);
        viewIdMap.put(ResourceIds.junk_unit_tv, 5);
        viewIdMap.put(ResourceIds.junk_desc_tv, 6);
        viewIdMap.put(ResourceIds.empty_junk_view, 7);
        viewIdMap.put(ResourceIds.empty_icon, 8);
        viewIdMap.put(ResourceIds.empty_desc, 9);
        viewIdMap.put(ResourceIds.scan_status, 10);
        viewIdMap.put(ResourceIds.scan_action, 11);
    }

    /**
     * Begins at -1, with all bits set, until the constructor's invalidateAll sets it to 1;
     * executeBindings sets it to 0, which is what hasPendingBindings tests.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L;  } requestRebind();  }

    @Override
    public void executeBindings() { synchronized (this) { dirtyFlags = 0L;  } }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {return false;}

    public JunkScanResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 sizes the bindings array to hold the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private JunkScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 (empty_desc)
        // goes first and slot 0, the root, tenth. A slot whose view is of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
