package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the error layout: its image, its text and the layout that holds them. */
public abstract class CloseDialogBinding extends ViewDataBinding {

    public final ImageView img;

    public final ConstraintLayout dismissing;

    public final TextView text;

    public CloseDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView img, ConstraintLayout dismissing, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.dismissing = dismissing;
        this.text = text;
    }
}
