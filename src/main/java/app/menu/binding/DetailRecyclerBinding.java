/*
 * Concrete binding for a layout with a divider, a list and a button under a constraint layout
 * root. It maps the views once, passes the button, list and divider to DetailButtonBinding and
 * keeps the root itself. No data is bound: executeBindings only clears the dirty flags that
 * invalidateAll set, so the binding reports pending work until the first pass runs.
 */
package app.menu.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.media.feature.menu.MenuResIds;

public class DetailRecyclerBinding extends DetailButtonBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 3 of the mapped array; slot 0 is the root layout.
        viewIdMap.put(MenuResIds.divider, 1);
        viewIdMap.put(MenuResIds.detail_recycler, 2);
        viewIdMap.put(MenuResIds.detail_btn, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so pending work is reported before the first pass.
     */
    public long dirtyFlags = -1;

    // Maps the layout's views once and hands them to the superclass.
    public DetailRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DetailRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flags.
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
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no view here takes its contents from data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
