/*
 * Gives typed access to the menu toolbar layout: a ConstraintLayout root, a label, a subtitle and
 * an icon. Callers get an instance from inflate and read the public view fields, each set once in
 * the constructor.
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

public abstract class ToolbarBinding extends ViewDataBinding {

    public final TextView labelText, subtitleText;
    public final ConstraintLayout root;
    public final ImageView iconView;
    public static final int defaultFlags = 0;

    /**
     * Takes root first, then the label, the icon and the subtitle; subtitle ends up in
     * subtitleText.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView labelText, ImageView iconView, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.labelText = labelText;
        this.iconView = iconView;
        this.subtitleText = subtitle;
    }

    /**
     * Inflates ui_item_menu_toolbar with no binding component; attachToRoot decides whether the
     * row is added to root.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_item_menu_toolbar, root, attachToRoot, null);
    }
}
