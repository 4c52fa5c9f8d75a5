/*
 * Holds a menu row's relative-layout root, icon and name as final fields, set once by the subclass
 * that maps them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that MenuItemBinding3 binds. */
public abstract class RelativeImageTextBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView menuIv;
    public final TextView menuNameTv;

    /**
     * Here the root layout comes first, then the image, then the name; rootLayout is a
     * RelativeLayout, unlike the constraint roots of the other menu item bindings.
     */
    public RelativeImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, ImageView menuIv, TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
