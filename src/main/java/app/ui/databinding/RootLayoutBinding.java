package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    // The root row, under the name that the row binding built on this one reads it by.
    public final ConstraintLayout rootLayout;
    /**
     * Only root is kept; the view, image and text arguments are accepted and dropped, so no field
     * exposes them.
     */
    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View view, ImageView imageView, TextView textView, ImageView imageView1, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rootLayout = root;
    }
}
