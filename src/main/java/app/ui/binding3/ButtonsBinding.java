/*
 * Abstract Data Binding base for a layout with a title text, a message text and two buttons;
 * subclasses pass the views in, and it keeps both texts as fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {


    public final TextView titleText;

    public final TextView messageText;

    public ButtonsBinding(Object obj, View view, int i, TextView textView, Button button, Button button2,
                          TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.messageText = textView2;
    }

}
