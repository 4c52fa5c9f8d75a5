/*
 * Abstract ViewDataBinding base for the article ad item. Subclasses pass the close button, date,
 * source, image frame and title views into its constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class BaseAdItemBinding extends ViewDataBinding {
    public BaseAdItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton adCloseIv, TextScaleTextView date, TextScaleTextView from, FrameLayout image1, TextScaleTextView title) {
        // Only the component, root and local field count are forwarded to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
