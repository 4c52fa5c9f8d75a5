package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class ProgressBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final AppCompatTextView tvContent;
    public final ImageView ivPlay;

    public ProgressBase(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar,
            AppCompatTextView tvContent,
            ImageView ivPlay) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.ivPlay = ivPlay;
    }
}
