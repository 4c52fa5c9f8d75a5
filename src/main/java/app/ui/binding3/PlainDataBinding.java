/*
 * Abstract Data Binding base with no view fields; subclasses supply everything beyond the root
 * view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding {


    public PlainDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
