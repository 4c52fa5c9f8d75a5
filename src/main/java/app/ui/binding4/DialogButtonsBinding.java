/*
 * Abstract base for a two-button dialog layout. It holds a cancel button, a confirm button, a
 * subtitle and a title as final fields, which subclass constructors fill in a single call. The
 * static inflate method builds the binding directly from the dialog layout resource.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    // Views
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * The four views come after localFieldCount in a fixed order (cancel, confirm, subtitle,
     * title), and subclasses must pass them in exactly that order.
     */
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton cancelButton, AppCompatButton confirmButton,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public static final int BINDING_ROOT_ID = 0;

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_buttons, root, attachToRoot, null);
    }

}
