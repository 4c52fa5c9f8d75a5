/*
 * Data binding for a layout that contains one RecyclerView. Its views map into a two-slot array:
 * slot 0 holds the root and slot 1 the list. It binds no expressions. A lock-guarded dirty flag is
 * set on construction and by invalidateAll, and it is cleared only by executeBindings.
 */
package app.mine.apps.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.apps.ui.PageResIds;
import app.mine.binding.RecyclerHolderBinding;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class SceneRecord extends RecyclerHolderBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(PageResIds.rv_appList, 1);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SceneRecord(
            DataBindingComponent bindingComponent,
            View rootView
    ) {
        // Two slots hold the root plus the single rv_appList entry; the local field count is 0
        // because nothing is observed.
        this(bindingComponent, rootView, 0, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIndexById));
    }

    // receives the views mapped once by the public constructor
    private SceneRecord(
            DataBindingComponent bindingComponent,
            View rootView,
            int localFieldCount,
            Object[] bindings
    ) {
        // Slot 1 must hold a RecyclerView, or the cast throws when the layout is bound.
        super(bindingComponent, rootView, localFieldCount, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Any nonzero value means pending; the -1 start and this value both count.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeType) {

        // With no observed fields, every change is ignored and no rebind follows.
        switch(fieldId) {
            default: {
                return false;
            }
        }
    }

}
