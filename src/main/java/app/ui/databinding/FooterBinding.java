/*
 * Base for a footer binding over a ConstraintLayout, a text, an icon and an action text; none of
 * these is stored here, and only the root reaches ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView iconText, ImageView icon, TextView tvMessageAction) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
