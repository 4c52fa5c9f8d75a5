/*
 * Abstract binding base whose constructor hands only the component, root view and field count to
 * ViewDataBinding.
 */
package app.databinding.layout2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public FrameLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
