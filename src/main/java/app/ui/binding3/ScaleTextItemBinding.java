/*
 * Abstract binding for a list row with left and right icons, a plain label and two scalable text
 * views, plus an item field that subclasses fill through bindItem. All view fields are final and
 * assigned once in the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.model.ConnectionState;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ScaleTextItemBinding extends ViewDataBinding {

    /**
     * Holds the ConnectionState given to the row; it starts null and is not assigned anywhere in
     * this class.
     */
    public ConnectionState item;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    // The right icon, under the name that CleanupCheckItemBinding reads it by.
    public final ImageView checkIcon;
    public final TextView labelText;
    public final TextScaleTextView primaryText;
    public final TextScaleTextView secondaryText;

    public ScaleTextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView labelText, TextScaleTextView primaryText, TextScaleTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.checkIcon = rightIcon;
        this.labelText = labelText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void bindItem(ConnectionState item);
}
