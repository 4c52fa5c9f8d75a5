/*
 * Abstract data-binding base that holds a title text, an icon and a caption text as final fields,
 * each set once in the constructor from views a subclass supplies.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView captionText;

    public ImageTextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView titleText, ImageView iconView, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.captionText = captionText;
    }
}
