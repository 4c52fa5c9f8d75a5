/*
 * Holds ten views of a dialog layout as public final fields, set once by the constructor from its
 * arguments in the same order. It declares no rebinding logic, so a concrete subclass supplies
 * that.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    /**
     * drawPosition and infoView are typed only as View, so callers get no widget-specific methods
     * from them without a cast.
     */
    public final View drawPosition;
    public final View infoView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView deleteButton;
    public final TextView closing;
    public final TextView commentListener;
    public final TextView messageView;
    public final TextView countView;
    public final FrameLayout dismissing;

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View drawPosition,
            View infoView,
            TextView cancelButton,
            TextView confirmButton,
            TextView deleteButton,
            TextView closing,
            TextView commentListener,
            TextView messageView,
            TextView countView,
            FrameLayout dismissing) {
        // localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as
        // given.
        super(bindingComponent, root, localFieldCount);
        this.drawPosition = drawPosition;
        this.infoView = infoView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.closing = closing;
        this.commentListener = commentListener;
        this.messageView = messageView;
        this.countView = countView;
        this.dismissing = dismissing;
    }
}
