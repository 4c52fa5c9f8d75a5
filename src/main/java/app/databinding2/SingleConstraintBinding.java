package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.runtime.BindingResources;
import binding.runtime.DataBindingComponent;

public class SingleConstraintBinding extends PlainBaseBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public SingleConstraintBinding(DataBindingComponent dataBindingComponent, View root) {
        // No id map: only the root is mapped, so the array holds one slot.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null);
        // Zero local fields, matching onFieldChange, which always returns false.
        super(dataBindingComponent, root, 0);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(BindingResources.BindingTags.dataBinding, this);
        oo00O0o0();
    }
    @Override
    public void oo00O0o0() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.oooO0OOO();
    }
    @Override
    public void oo0OoOO0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean ooooOoOo() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
