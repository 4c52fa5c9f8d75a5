/*
 * Concrete binding for a header layout with eleven views found by id plus the root. The public
 * constructor has mapBindings fill a 12-slot array from viewIds, and the private one casts each
 * slot into the parameter order HeaderBaseBinding expects, registers itself on the root view and
 * schedules a rebind. Its only state is dirtyFlags; executeBindings clears it without writing to
 * any view, and every variable and field change is refused.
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

public class JunkHeaderBinding extends HeaderBaseBinding {

    /**
     * Slots 1 to 11 follow the layout ids, but the super call reorders them: slot 9 becomes the
     * first view argument and slot 1 the fourth.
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
     * -1 reads as pending until the constructor finishes; invalidateAll then sets 1,
     * executeBindings sets 0, and any non-zero value counts as pending.
     */
    public long dirtyFlags = -1;

    public JunkHeaderBinding(DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots are slot 0 for the root plus the eleven ids in viewIds; null means no
        // included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIds));
    }

    // Receives the views looked up from the layout, indexed as in viewIds
    private JunkHeaderBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[8],
                (LinearLayout) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (TextView) bindings[10]);

        // Clears the plain tag on the slot 0 layout once mapBindings has read it; the binding
        // itself is kept on root under the BindingTags.dataBinding key.
        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Runs last so requestRebind sees a binding whose fields are all set.
        invalidateAll();
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings or hasPendingBindings
        // on another thread.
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

    /**
     * Returning false reports every variableId as unhandled, since the layout declares none here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
