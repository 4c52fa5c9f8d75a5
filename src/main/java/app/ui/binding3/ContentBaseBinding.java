/*
 * Abstract base for bindings that expose an icon, a title, a description and an action view.
 * Subclasses pass the four views after localFieldCount in exactly that order, and each is kept in
 * a final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public static final int PLACEHOLDER_ID = 0;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descView;

    public final TextView actionView;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, TextView titleView, TextView descView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;
    }
}
