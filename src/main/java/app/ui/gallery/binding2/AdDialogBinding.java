/*
 * Binds a confirm dialog layout: mapBindings collects a LinearLayout root at slot 0 and ten views
 * at slots 1 to 10. The ten views go to DialogBaseBinding in slot order, while the root stays
 * here. A single long, dirtyFlags, tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * constructor ends with invalidateAll, so each new binding starts with one pending rebind.
 */
package app.ui.gallery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;
import app.ui.binding2.DialogBaseBinding;

public class AdDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1. Within this class only executeBindings brings it
     * to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycled_confirm_restore, 1);
        viewsWithIds.put(R.id.recycled_confirm_info, 2);
        viewsWithIds.put(R.id.recycled_confirm_cancel, 3);
        viewsWithIds.put(R.id.recycled_confirm_ok, 4);
        viewsWithIds.put(R.id.recycled_confirm_delete, 5);
        viewsWithIds.put(R.id.recycled_confirm_title, 6);
        viewsWithIds.put(R.id.recycled_confirm_subtitle, 7);
        viewsWithIds.put(R.id.recycled_confirm_message, 8);
        viewsWithIds.put(R.id.recycled_confirm_count, 9);
        viewsWithIds.put(R.id.recycled_confirm_ad, 10);
    }

    public AdDialogBinding(DataBindingComponent os, View root) {
        // 11 sizes the mapping array: the root at 0 plus the ten ids listed, at 1 to 10.
        this(os, root, ViewDataBinding.mapBindings(os, root, 11, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private AdDialogBinding(DataBindingComponent os, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 10. Slots 1 and 2 pass as plain Views, slots 3 to 9
        // as TextViews and slot 10 as a FrameLayout; a view of another type throws a
        // ClassCastException.
        super(os, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every mapped view is already in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings from interleaving across
        // threads.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions to apply, so the only work is clearing the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever needs a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
