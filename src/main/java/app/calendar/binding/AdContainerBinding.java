/*
 * Concrete binding for a layout whose only bound view is the ad container. The constructor finds
 * that view with mapBindings, registers itself on the root, and marks everything dirty. It handles
 * no variables or observable fields, so a rebind only clears dirtyFlags.
 */
package app.calendar.binding;

import android.view.View;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;


public class AdContainerBinding extends AdContainerBaseBinding  {

    public AdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot and passes no id map, so slot 0 is the only view it looks
        // up.
        super(bindingComponent, root, 0
                , (AdContainerFrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.adContainer.setTag(null);
        // Lets a later lookup of the binding by its root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts nonzero, so hasPendingBindings reports pending work until executeBindings clears it; invalidateAll sets it
     * back to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
