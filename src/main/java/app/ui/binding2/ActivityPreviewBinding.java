/*
 * Binds the preview screen's layout. It maps the pager, restore, delete, close, position and size
 * views once, hands them in slot order to the base binding and keeps the root itself. The layout
 * has no variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without setting anything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.pgdandroidix.mlctsfactor.R;
import app.cleanup.gallery.databinding.PreviewBinding;

public class ActivityPreviewBinding extends PreviewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * the constructor reads.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.preview_pager, 1);
        viewsWithIds.put(R.id.preview_restore, 2);
        viewsWithIds.put(R.id.preview_delete, 3);
        viewsWithIds.put(R.id.preview_close, 4);
        viewsWithIds.put(R.id.preview_position, 5);
        viewsWithIds.put(R.id.preview_size, 6);
    }

    public ActivityPreviewBinding(DataBindingComponent os, View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids above, so the constructor can read
        // bindings[6].
        this(os, root, ViewDataBinding.mapBindings(os, root, 7, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private ActivityPreviewBinding(DataBindingComponent os, View root, Object[] bindings) {
        super(os, root, 0
                , (ViewPager2) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the binding's lock; hasPendingBindings reports true until the next
            // executeBindings sets it back to 0.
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
