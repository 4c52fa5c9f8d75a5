/*
 * Abstract binding base for a layout whose one exposed view is a RecyclerView, stored once in the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RecyclerOnlyBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
