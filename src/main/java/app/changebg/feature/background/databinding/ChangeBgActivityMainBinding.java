/*
 * Binds a layout whose root is itself a FrameLayout, so no id map is needed and the root view
 * becomes rootLayout directly. The layout has no variables, so its rebind only clears the dirty
 * flag.
 */
package app.changebg.feature.background.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The background changer's page: a frame that its fragments go into. */
public class ChangeBgActivityMainBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public ChangeBgActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) root;
        // Clears the root's layout tag, then stores the binding on the root under a tag key so it
        // can be looked up from the view later.
        root.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
