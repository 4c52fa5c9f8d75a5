/*
 * Binds a dialog layout whose only mapped view is its FrameLayout root. It offers a static inflate
 * that goes through the data binding mappers instead of calling the constructor. The layout has no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.preview.GalleryLayouts;

/**
 * Binding of the cleanupx_dialog_album_guide layout.
 */
public class DialogAlbumGuideBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
    }

    public DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root at index 0; no ids are listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout and binds it through the mappers. */
    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the layout id from GalleryLayouts and a null binding component; the mapper builds
        // the binding for that id and it is returned as this type, so the mapper must map that id
        // to this class.
        return ViewDataBinding.inflateInternal(inflater, GalleryLayouts.cleanupx_dialog_album_guide, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending until executeBindings runs.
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
