package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.GalleryLayouts;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final ImageView dismissing;
    public final RecyclerView drawItem;

    public PreviewBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView dismissing,
            RecyclerView drawItem) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
    }

    /** Inflates the album dialog and binds it through the mappers (with {@link PreviewPageBinding}). */
    public static PreviewBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, GalleryLayouts.cleanupx_dialog_album, parent, attachToParent, null);
    }
}
