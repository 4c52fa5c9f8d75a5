/*
 * Holds a menu item's root, description, image and name views as final fields, which the subclass
 * fills once from the mapped layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that MenuItemVariantBinding binds. */
public abstract class ItemTextImageBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView menuDescTv;
    public final ImageView menuItemIv;
    public final TextView menuNameTv;

    /**
     * The order is root, description, image, name. Both texts are TextViews, so passing them in
     * the wrong order compiles but shows each text in the other view.
     */
    public ItemTextImageBinding(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout root, TextView menuDescTv, ImageView menuItemIv, TextView menuNameTv) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.menuDescTv = menuDescTv;
        this.menuItemIv = menuItemIv;
        this.menuNameTv = menuNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
