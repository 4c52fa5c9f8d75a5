/*
 * Abstract data-binding base for a layout with a button, a text view and a recycler list; its
 * constructor passes the binding component, root view and observable field count to
 * ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {

    public ButtonRecyclerBinding2(Object bindingComponent, View root, int localFieldCount, Button findViewById, TextView findViewById2, RecyclerView findViewById3) {
        super(bindingComponent, root, localFieldCount);
    }

}
