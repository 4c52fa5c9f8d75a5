/*
 * Binds the home ad dialog layout, whose only bound view is its root frame, with no variables: the
 * constructor maps only the root, tags it with this binding and marks itself dirty. dirtyFlags
 * holds the pending state; invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it under the instance lock.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera_home_ad_dialog layout.
 */
public class CameraHomeAdDialogBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
    }

    public CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 1, holding only the root, since viewsWithIds is empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 so the binding stays pending until the scheduled rebind runs
        // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
