/*
 * Base for generated bindings; it forwards the binding component, the root view and the count of
 * observed fields to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
    }
}
