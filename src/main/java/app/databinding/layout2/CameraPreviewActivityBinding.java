/*
 * Binds a layout whose root is itself the FrameLayout handed to FrameLayoutBinding. It has no
 * variables or observable fields, so a rebind only clears the dirty flag.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class CameraPreviewActivityBinding extends FrameLayoutBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The constructor sets it to 1 at once, and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1;

    public CameraPreviewActivityBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        // viewIds is empty, so the one-slot array that mapBindings returns gets no child views.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 1, null, viewIds));
    }

    private CameraPreviewActivityBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange can
        // always return false.
        super(mapBindings, root, 0, (FrameLayout) root);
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
