/*
 * Abstract Data Binding base that passes only the owner object, root view and local field count to
 * ViewDataBinding and keeps no view fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MixedViewBinding extends ViewDataBinding {


    public MixedViewBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        super(obj, view, i);
    }

}
