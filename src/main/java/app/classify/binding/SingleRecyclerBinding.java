/*
 * Binds a layout whose root view is itself a RecyclerView, so no child views are looked up. The
 * constructor maps one slot, passes it to the base class, tags the root with this binding and
 * marks it dirty. Rebinds only clear the flag.
 */
package app.classify.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import support.binding.BindingComponent;
import support.binding.library.TagIds;

public class SingleRecyclerBinding extends SingleRecyclerBaseBinding {


    public long dirtyFlags = -1l;


    public SingleRecyclerBinding(BindingComponent bindingComponent, View view) {
        // With a count of 1 and a null id map, mapBindings only fills slot 0, the root, which is
        // cast straight to RecyclerView.
        super(bindingComponent, view, 0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        this.rootLayout.setTag(null);
        view.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if the bindings should be rebound because they have changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
