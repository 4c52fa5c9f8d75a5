/*
 * A data binding for a layout that has no variables or expressions. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a seven-slot array, placing views whose
 * ids appear in sViewsWithIds and putting the root in slot 0. The private constructor then casts
 * those views into the fields of PresenterView. dirtyFlags is read and written under this object's
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clean.ResourceIds;

public class GridView extends PresenterView {
    /**
     * Slot 0 is kept for the root view, so the mapped ids use slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(ResourceIds.content_layout, 1);
        sViewsWithIds.put(ResourceIds.menu_layout, 2);
        sViewsWithIds.put(ResourceIds.main_menu, 3);
        sViewsWithIds.put(ResourceIds.recommend, 4);
        sViewsWithIds.put(ResourceIds.bus_menu, 5);
        sViewsWithIds.put(ResourceIds.user_day_layout, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    public GridView(DataBindingComponent bindingComponent, View root) {
        // The size 7 must be one more than the largest slot in sViewsWithIds, or mapBindings would
        // write past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GridView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or a ClassCastException is thrown
        // here. The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[0]
                , (LinearLayout) bindings[6]
        );
        this.contentLayout.setTag(null);
        // Storing this object under the dataBinding tag lets later lookups from the root view
        // return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, because this binding has no child bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, because no view depends on a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares no variables.
        return false;
    }
}
