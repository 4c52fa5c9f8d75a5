/*
 * Holds the four views of a menu item layout as final fields, set once by the subclass that maps
 * them; no views are looked up here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that ItemBinding binds. */
public abstract class CleanupMenuItemBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView itemDescTv;
    public final ImageView itemIv;
    public final TextView itemNameTv;

    /**
     * The subclass must pass views in this order: root, description, image, name. Swapping the two
     * TextViews still compiles but puts each text in the other view.
     */
    public CleanupMenuItemBinding(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout root, TextView itemDescTv, ImageView itemIv, TextView itemNameTv) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.itemDescTv = itemDescTv;
        this.itemIv = itemIv;
        this.itemNameTv = itemNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
