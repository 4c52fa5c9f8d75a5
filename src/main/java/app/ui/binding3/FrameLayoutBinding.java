/*
 * Concrete binding for a layout whose only bound view is a root FrameLayout; it declares no
 * variables, so its binding work reduces to setting and clearing one dirty flag.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends FrameContainerBinding {
    public long dirtyFlags;

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings with one slot and no id map returns just the root view at index 0, which
        // becomes containerLayout.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can later be
        // found from the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
