/*
 * Binds a layout whose single bound view is a root LinearLayoutCompat, held in rootLayout; with no
 * variables, its binding methods just track whether a rebind is pending.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends PlainDataBinding2 {
    public long dirtyFlags;
    
    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // -1 leaves every bit set until invalidateAll resets it to 1.
        this.dirtyFlags = -1L;
        // One slot and no id map, so the array holds only the root view at index 0.
        Object[] arr = mapBindings(dataBindingComponent, view, 1, null, null);
        this.rootLayout = (LinearLayoutCompat) arr[0];
        // Clears the view tag after mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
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
