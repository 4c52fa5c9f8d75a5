/*
 * Binds a constraint-layout header whose one named child is the header name text view. The static
 * viewIdMap tells mapBindings which slot that view goes to, the private constructor casts the two
 * slots into the base fields, and invalidateAll then schedules a pass that only clears the dirty
 * flag, since no variables or observables exist.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class HeaderNameBinding extends ConstraintTextBaseBinding {
    
    /**
     * Maps the view id landing_header_name_tv to slot 1; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public HeaderNameBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the name text view; a view that
        // mapBindings does not find leaves its slot null.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings, indexed by binding slot.
    private HeaderNameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.landing_header_name_tv, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
