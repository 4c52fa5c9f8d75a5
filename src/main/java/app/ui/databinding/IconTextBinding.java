/*
 * Abstract data binding for a layout with one image and two text views, all three kept as public
 * fields; the static inflate method builds an instance from a layout resource.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int defaultId;

    public final ImageView iconView;
    public final TextView descTv;
    public final TextView titleTv;

    static {
        defaultId = 0;
    }

    public IconTextBinding(Object object, View root, int localFieldCount, ImageView iconView,
                           TextView descTv, TextView titleTv) {
        super(object, root, localFieldCount);

        this.iconView = iconView;
        this.descTv = descTv;
        this.titleTv = titleTv;
    }

    /**
     * Inflates R.layout.cleanup_menu_item with no DataBindingComponent; when attachToRoot is true
     * the new view is added to root, otherwise root only supplies layout parameters.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanup_menu_item, root, attachToRoot, null);
    }
}
