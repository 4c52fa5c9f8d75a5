/*
 * Binds a layout whose only mapped view is its root frame. mapBindings is asked for one slot with
 * no id table or includes, and slot 0 goes to the parent as its content frame. The constructor
 * tags the root with this binding and calls invalidateAll so one rebind is pending; with no bound
 * expressions or variables, executeBindings only clears the flag and setVariable accepts nothing.
 */
package app.ui.binding3;

import android.view.View;

import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class FrameBinding2 extends FrameBinding {

    public FrameBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.contentFrame.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
