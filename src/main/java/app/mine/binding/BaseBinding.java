/*
 * Minimal ViewDataBinding base that forwards the component, root and local field count, and
 * accepts no variables.
 */
package app.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
