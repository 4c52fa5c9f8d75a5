/*
 * Base for a header binding that keeps only the root ConstraintLayout as a field; the thumbnail
 * icon and title text passed in are not stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailIcon, TextView titleText, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
