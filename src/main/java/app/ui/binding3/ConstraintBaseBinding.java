package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout that ConstraintBinding binds. */
public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
