/*
 * Holds three views of the unlock red-pack layout, two FrameLayouts and an ImageView, and offers
 * inflate, which builds the layout's binding through the data binding library. No variables are
 * declared.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the layout that RedPackPlusBinding binds; RedPackPlusBinding maps them from the layout. */
public abstract class BaseRedPackPlusBinding extends ViewDataBinding {

    public final FrameLayout dismissing;
    public final ImageView drawItem;
    public final FrameLayout itemPosition;

    protected BaseRedPackPlusBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dismissing, ImageView drawItem, FrameLayout itemPosition) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static BaseRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates ul__layout_unlock_red_pack_plus and returns whatever binding
        // the library's mapper makes for that layout, using the default component. The result is
        // typed as this class, so the mapper's binding for this layout must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
