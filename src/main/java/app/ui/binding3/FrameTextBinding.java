/*
 * Abstract base for bindings with a frame layout and a text view; the constructor passes only the
 * component, the root and the local field count on to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public FrameTextBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
