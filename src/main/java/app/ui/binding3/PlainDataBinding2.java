/*
 * Abstract data-binding base that adds no views or state, only forwarding the component, root and
 * observable field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding2 extends ViewDataBinding {

    public PlainDataBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
