/*
 * Binds a layout made of one FrameLayout root with no other mapped views. The public constructor
 * collects only that root, and the private constructor passes it to the base class as its
 * container field. The constructor then clears the root's tag, attaches this binding to the root,
 * and marks everything dirty.
 */
package app.ui.binding3;

import android.view.View;

import swipeBackLayout.LayoutIds.tags.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class FrameContainerBinding2 extends FrameContainerBaseBinding {

    
    public long dirtyFlags = -1;

    
    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 1 and the null id map give an array that holds just the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
        
    }
    
    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        
        this.containerLayout.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
