/*
 * Abstract binding for a menu row with left and right icons and a label, plus a MenuEntry item
 * field that subclasses fill through bindItem; the views are final and set once in the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.data.MenuEntry;

public abstract class StatusItemBinding extends ViewDataBinding {

    public MenuEntry item;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelText;

    public StatusItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    public abstract void bindItem(MenuEntry item);
}
