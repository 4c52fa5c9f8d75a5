/*
 * Binds a layout whose only view is a TextView, with no variables or observed fields. The view is
 * mapped into slot 0 and passed straight to the superclass, and rebinding only toggles dirty bit
 * 0x1.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class SingleTextBinding extends SingleTextBinding2 {

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id map, so element 0 is the root TextView; mapBindings runs
        // inline, before the superclass constructor.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
