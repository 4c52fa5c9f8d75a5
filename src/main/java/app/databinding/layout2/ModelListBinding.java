/*
 * Concrete binding for a layout with a RecyclerView inside a FrameLayout root. The public
 * constructor has ViewDataBinding.mapBindings collect the views into an array. The private
 * constructor then reads the list from slot 1 and the frame from slot 0, tags the root with this
 * binding and schedules a first rebind. No variables are bound, so dirtyFlags only records whether
 * that rebind is still pending.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.media.photo.R;

public class ModelListBinding extends RecyclerListBinding {

    /**
     * Maps the list's view id to array slot 1; slot 0 is read as the root FrameLayout without an
     * id entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports work before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout listFrame;

    static {
        viewIds.put(R.id.model_picture_list, 1);
    }


    public ModelListBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        // The count 2 sizes the array for slots 0 and 1, and null means no included layouts are
        // mapped.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 2, null, viewIds));
    }

    private ModelListBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        super(mapBindings, root, 0, (RecyclerView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.listFrame = frameLayout;
        // Clears the frame's plain view tag once it has been mapped into the array.
        frameLayout.setTag(null);
        // Stores this binding on the root under a keyed tag so it can be found from the view
        // later.
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock so it cannot interleave with executeBindings clearing it
            // on another thread.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so any set call reports that it was not handled.
        return false;
    }
}
