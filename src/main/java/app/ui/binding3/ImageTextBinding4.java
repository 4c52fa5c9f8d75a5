/*
 * Abstract data-binding base for a layout with an image and a text view; its constructor passes
 * the component, root and observable field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding  {

    public ImageTextBinding4(Object bindingComponent, View root, int localFieldCount,
                             ImageView findViewById, TextView findViewById2) {
        super(bindingComponent, root, localFieldCount);
    }

}
