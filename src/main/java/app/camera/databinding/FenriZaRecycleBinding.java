/*
 * Concrete binding for a layout whose root ConstraintLayout contains one RecyclerView, which it
 * passes up to RecycleViewBaseBinding. The view tree is walked once into a two-slot array. With no
 * variables or observed fields, the binding's state is a single dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.camera.main.Ids;

public class FenriZaRecycleBinding extends RecycleViewBaseBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.magic_camera_home_recycle_view, 1);
    }

    public FenriZaRecycleBinding(DataBindingComponent os, View root) {
        // Two slots: 0 is the root layout and 1 is the RecyclerView found by its id.
        this(os, root, ViewDataBinding.mapBindings(os, root, 2, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private FenriZaRecycleBinding(DataBindingComponent os, View root, Object[] bindings) {
        super(os, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library retrieve the binding
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so this only clears the dirty flag.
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
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
