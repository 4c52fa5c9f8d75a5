/*
 * Abstract base that holds a layout's single button as a final field. Subclass constructors fill
 * it in the same call that passes the root view and field count up.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    // Views
    public final AppCompatButton button;
    public SingleButtonBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
