package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The error layout's binding under the name that the web page's binding gives it. */
public abstract class ErrorLayoutBinding extends CloseDialogBinding {

    /** The layout's body under the name that the web page's observers read it by. */
    public final ConstraintLayout contentView;

    public ErrorLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView img, ConstraintLayout dismissing, TextView text) {
        super(bindingComponent, root, localFieldCount, img, dismissing, text);
        this.contentView = dismissing;
    }
}
