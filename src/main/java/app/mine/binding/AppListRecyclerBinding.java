/*
 * Binds a layout with the same shape as AppListBinding but builds on RecyclerBaseBinding. It has
 * one RecyclerView found by id in slot 1, the root in slot 0, and a dirty flag that only marks a
 * pending first pass. The constructor attaches the binding to the root and calls invalidateAll,
 * which schedules executeBindings; that method clears the flag and updates nothing.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.module.mine.PageResIds;
import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class AppListRecyclerBinding extends RecyclerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only child view with an id entry; mapBindings places it at index 1.
        sViewsWithIds.put(PageResIds.rv_appList, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AppListRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AppListRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under BindingTags.dataBinding so it can be recovered
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; the constructor has already replaced the initial
        // all-ones value with 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view depends on data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
