/*
 * Abstract base binding for a layout with a FrameLayout web container, which subclasses pass in
 * after the standard ViewDataBinding arguments.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebLayoutBaseBinding extends ViewDataBinding {

    public WebLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FrameLayout webLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
