/*
 * Abstract data-binding base that receives five views from a subclass and keeps the cancel and
 * sure text views and the root ConstraintLayout as public fields. The component, root and field
 * count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class NotifyPermissionLayoutBinding extends ViewDataBinding {

    public final TextView cancelView;
    public final TextView sureView;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses may hold their views in any slot order, but they must pass them in this parameter
     * order.
     */
    public NotifyPermissionLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView cancelView
            , LinearLayout hintInclude
            , TextView sureView
            , ImageView imageview
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.sureView = sureView;
        this.rootLayout = rootLayout;
    }
}
