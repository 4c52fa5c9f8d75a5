/*
 * Binds a layout of three views (a frame, a close image and the root LinearLayout) and binds no
 * variables. Construction maps them by id, passes them to the base class, tags the root and marks
 * the binding dirty so a first rebind is requested.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ContainerCloseBinding extends ContainerCloseBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;


    static {
        viewIdIndex.put(app.res.ViewIds.container, 1);
        // Only two ids are mapped, so mapBindings is asked for 3 slots, with slot 0 for the root.
        viewIdIndex.put(app.res.ViewIds.close, 2);
    }

    public ContainerCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private ContainerCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order follows the base constructor, not the slot numbers: slot 2, the close
        // image, comes before slot 1, the frame.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.dismissing.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int state) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 under the lock before requestRebind, so hasPendingBindings already
        // reports true while the rebind is pending.
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }
}
