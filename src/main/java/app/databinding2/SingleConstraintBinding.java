/*
 * Binds a layout through its ConstraintLayout root alone, with no child views, variables or
 * observable fields. mapBindings gets no id map, so the array holds only the root. The private
 * constructor keeps that root, clears its plain tag and stores the binding on it under a keyed
 * tag. invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings only resets it to
 * 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.runtime.BindingResources;
import androidx.databinding.DataBindingComponent;

public class SingleConstraintBinding extends PlainBaseBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public SingleConstraintBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private SingleConstraintBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // No id map: only the root is mapped, so the array holds one slot.
        // Zero local fields, matching onFieldChange, which always returns false.
        super(dataBindingComponent, root, 0);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(BindingResources.BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
