/*
 * Base binding that accepts a RecyclerView but stores no field for it. It passes the component,
 * root and field count to ViewDataBinding and reports every variable id as unknown.
 */
package app.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolderBinding extends ViewDataBinding {

    public RecyclerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView appListRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
