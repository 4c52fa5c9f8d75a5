package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that FrameBinding binds; FrameBinding maps them from the layout. */
public abstract class BaseFrameBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    protected BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
