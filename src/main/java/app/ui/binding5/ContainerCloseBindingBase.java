/*
 * Holds three views of a layout with a close control: the close image, a FrameLayout container and
 * a LinearLayout, set once by a subclass through the constructor. No variables are bound, so
 * callers put content into the container and set the close listener on these fields themselves.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that ContainerCloseBinding binds. */
public abstract class ContainerCloseBindingBase extends ViewDataBinding {

    public final AppCompatImageView close;
    public final FrameLayout container;
    public final LinearLayout dismissing;

    public ContainerCloseBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView close, FrameLayout container, LinearLayout dismissing) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.container = container;
        this.dismissing = dismissing;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
