/*
 * Gives typed access to a button row made from the cleanup_menu_item_plus layout: a label, a
 * subtitle, an icon and the ConstraintLayout row. Callers get an instance through inflate and then
 * read the public view fields, which the constructor sets once.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final TextView labelText, subtitleText;
    public final ConstraintLayout root;
    public final ImageView iconView;
    public static final int defaultFlags = 0;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView button, ConstraintLayout root, TextView labelText, ImageView iconView, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.labelText = labelText;
        this.iconView = iconView;
        this.subtitleText = subtitle;
    }


    /**
     * Hands the layout to the data binding library with no binding component; when attachToRoot is
     * true the inflated row is added to root.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cleanup_menu_item_plus, root, attachToRoot, null);
    }
}
