/*
 * Binds the photo list screen: viewIds puts the view with id photo_list at slot 1, and mapBindings
 * fills a two-slot array from root. Slot 1 then becomes the RecyclerView that RecyclerViewBinding
 * keeps.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class PhotoFragmentBinding extends RecyclerViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(app.feature.media.photo.R.id.photo_list, 1);
    }

    public PhotoFragmentBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        // Size 2 covers index 1, the highest index in viewIds.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 2, null, viewIds));
    }

    private PhotoFragmentBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        // Throws ClassCastException if photo_list is not a RecyclerView. If no view has that id,
        // the slot stays null.
        super(mapBindings, root, 0, (RecyclerView) bindings[1]);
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
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll sets the flag to 1.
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
