/*
 * Abstract data-binding base that keeps final references to a layout's button, text view and root
 * ConstraintLayout, so callers can reach them without view lookups. The constructor hands the
 * component, root and observable field count to ViewDataBinding first.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextLayoutBinding extends ViewDataBinding {

    public final Button button;
    public final TextView textView;
    public final ConstraintLayout rootLayout;

    public ButtonTextLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button findViewById, TextView findViewById2,
                                   ImageView findViewById3, ConstraintLayout findViewById4,
                                   TextView findViewById5) {
        super(bindingComponent, root, localFieldCount);
        // Each field is final and set once here, from views that a subclass has already resolved.
        button = findViewById;
        textView = findViewById2;
        rootLayout = findViewById4;
    }

}
