/*
 * Binds the album layout, which declares no variables: the constructor maps the root, close image
 * and list once, passes the two children to PreviewBaseBinding and marks itself dirty. Its only
 * state is dirtyFlags, which invalidateAll sets to 1, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pgdandroidix.mlctsfactor.R;

public class PreviewPageBinding extends PreviewBaseBinding {

    /**
     * Slot of each bound view id: album_close goes to 1, album_list to 2, and slot 0 holds the
     * root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.album_close, 1);
        viewsWithIds.put(R.id.album_list, 2);
    }

    public PreviewPageBinding(DataBindingComponent os, View root) {
        this(os, root, ViewDataBinding.mapBindings(os, root, 3, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private PreviewPageBinding(DataBindingComponent os, View root, Object[] bindings) {
        super(os, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Example: after construction dirtyFlags is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
