/*
 * Binds a layout whose only view is a root FrameLayout. mapBindings is asked for one slot with no
 * id map, so slot 0 holds the root, which the base class takes as rootLayout. Construction tags
 * the root with this binding and schedules a rebind that only clears the dirty flag.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class FrameBinding extends BaseFrameBinding {
    public long dirtyFlags = -1;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root; with a count of 1 and no id map, no other view is collected.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        // Stores the binding on the root view under the data-binding tag key.
        root.setTag(BindingTags.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and requests the first rebind.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }
}
