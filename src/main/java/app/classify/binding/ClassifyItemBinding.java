/*
 * Binds a classify list item layout. A static table gives three child views their slots, the
 * public constructor collects them with mapBindings, and the private one passes them to
 * GridViewImpl and tags the root with this binding. One dirty flag marks a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.classify.ViewIds;
import lib.binding.BindingComponent;
import lib.binding.res.BindingIds;

public class ClassifyItemBinding extends GridViewImpl {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 holds the
     * root, so three entries need four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ClassifyItemBinding.sViewsWithIds.put(ViewIds.classify_name, 1);
        ClassifyItemBinding.sViewsWithIds.put(ViewIds.icon_check, 2);
        ClassifyItemBinding.sViewsWithIds.put(ViewIds.classify_desc, 3);
    }

    public final ConstraintLayout rootLayout;

    public ClassifyItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ClassifyItemBinding.sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds (0 is the root).
    private ClassifyItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2]);
        // Any nonzero value counts as pending in hasPendingBindings; invalidateAll below sets it
        // to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view values are set here; clearing the flag is the whole pass, so hasPendingBindings
        // then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
