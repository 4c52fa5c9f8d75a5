/*
 * Holds the menu row's two TextScaleTextView labels and its icon, handed in by a subclass. No
 * variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.tz.gg.kits.textscale.TextScaleTextView;

/** Views of the layout that MenuItemBinding binds. */
public abstract class MenuBaseBinding extends ViewDataBinding {

    public final TextScaleTextView menuDescTv;
    public final ImageView menuIv;
    public final TextScaleTextView menuTitleTv;

    /**
     * The title and description share the type TextScaleTextView, so the compiler does not check
     * their order in the call.
     */
    public MenuBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextScaleTextView menuDescTv, ImageView menuIv, TextScaleTextView menuTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.menuDescTv = menuDescTv;
        this.menuIv = menuIv;
        this.menuTitleTv = menuTitleTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
