/*
 * Abstract binding that keeps the one TextView given to its constructor as the public titleText
 * field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    
    public final TextView titleText;
    
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = text;
    }

}
