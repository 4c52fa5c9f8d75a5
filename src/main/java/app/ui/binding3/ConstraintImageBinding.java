/*
 * Abstract Data Binding base for a constraint layout with an icon and a description; the
 * constructor keeps the root, the image and one text view as fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView descriptionText;

    /**
     * The two TextView arguments are told apart only by order: descriptionText is taken from the
     * first one.
     */
    public ConstraintImageBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                                  ImageView imageView,
                                  TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.descriptionText = textView;
    }
}
