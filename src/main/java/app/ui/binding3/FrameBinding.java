/*
 * Abstract data-binding base whose only addition is a FrameLayout, handed in by a subclass
 * constructor and exposed as the final field contentFrame.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
