/*
 * Base for a simple item binding with an icon, a title and a divider line; none of them is kept as
 * a field, and only the root reaches ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public SimpleItemBinding(Object _bindingComponent, View root, int _localFieldCount, ImageView icon, TextView titleText, View dividerLine) {
        super(_bindingComponent, root, _localFieldCount);
    }
}
