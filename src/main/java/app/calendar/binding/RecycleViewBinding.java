/*
 * Concrete binding for a layout with one RecyclerView under a root ConstraintLayout. The
 * recycleView id maps to slot 1, and mapBindings fills a two-slot array. The private constructor
 * gives slot 1 to RecyclerBaseBinding as recyclerView and keeps slot 0 as rootLayout. It starts
 * dirty via invalidateAll and, having no variables, only clears dirtyFlags when bindings execute.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.ViewIds;

public class RecycleViewBinding extends RecyclerBaseBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.recycleView, 1);
    }

    public RecycleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private RecycleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts no variable id, so every set attempt returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
