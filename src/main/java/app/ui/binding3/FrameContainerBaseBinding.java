/*
 * Abstract data-binding base holding a single FrameLayout as containerLayout; a subclass maps its
 * views and passes that layout in, and ViewDataBinding receives the rest.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FrameContainerBaseBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public FrameContainerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout containerLayout
    ) {
        // Subclasses with no observed fields pass zero for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
}
