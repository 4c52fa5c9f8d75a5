/*
 * Abstract data binding base that takes six views but keeps only the root ConstraintLayout as a
 * public field; the relative layout, text and image arguments are dropped.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RelativeItemBinding(Object object, View root, int localFieldCount,
                               RelativeLayout cardLayout, TextView desc, ImageView iv, TextView title,
                               ConstraintLayout rootLayout, TextView appTv) {
        // Passes the binding component, root and observable-field count to ViewDataBinding.
        super(object, root, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
