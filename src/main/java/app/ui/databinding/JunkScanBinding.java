/*
 * Concrete binding that fills JunkScanBaseBinding from a root view. The public constructor asks
 * mapBindings for a 12-slot array using the same ids and slots as JunkHeaderBinding, and the
 * private constructor casts each slot into the base's parameter order, tags the root and calls
 * invalidateAll. Rebinding only toggles dirtyFlags; no view is written, and every variable and
 * field change is refused.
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
import swipeBackLayout.LayoutIds.res.BindingTags;

public class JunkScanBinding extends JunkScanBaseBinding {

    /**
     * Slot numbers here decide the casts below; for example slot 11 is passed as statusTv and slot
     * 10 as actionTv.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.header_bg, 1);
        viewIds.put(ResourceIds.img_view, 2);
        viewIds.put(ResourceIds.junk_scan_result_layout, 3);
        viewIds.put(ResourceIds.junk_size_tv, 4);
        viewIds.put(ResourceIds.junk_unit_tv, 5);
        viewIds.put(ResourceIds.junk_desc_tv, 6);
        viewIds.put(ResourceIds.empty_junk_view, 7);
        viewIds.put(ResourceIds.empty_icon, 8);
        viewIds.put(ResourceIds.empty_desc, 9);
        viewIds.put(ResourceIds.scan_status, 10);
        viewIds.put(ResourceIds.scan_action, 11);
    }

    /**
     * -1 counts as pending; invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public JunkScanBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array holds slot 0 for the root plus eleven id slots; null means no included
        // layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIds));
    }

    // Receives the views looked up from the layout, indexed as in viewIds
    private JunkScanBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or a ClassCastException is thrown
        // while the binding is built.
        super(dataBindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[8],
                (LinearLayout) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (TextView) bindings[10]);

        // rootLayout is slot 0; its plain tag is cleared after mapBindings has read it.
        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Called last so the first rebind is scheduled only once every final field is set.
        invalidateAll();
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // True while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a value set by invalidateAll on another
        // thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // No observed fields
    @Override
    public boolean onFieldChange(int idx, Object obj, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
