/*
 * Binds a layout made of a single root ConstraintLayout with no child views to look up, so
 * mapBindings gets one slot and no id map. It holds no data: invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings clears the mark.
 */
package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class SimpleRootBinding extends BaseBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SimpleRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root. Passing null for the id map means no child is searched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SimpleRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Neither observed fields nor child views go to BaseBinding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after the lookup.
        this.mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than 0x1, but only a nonzero value matters: hasPendingBindings
            // checks for nonzero and executeBindings resets to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
