/*
 * Gives typed access to the menu title layout: the ConstraintLayout root, a label, a subtitle and
 * an icon. Callers create it with inflate and then read the public fields, which the constructor
 * sets once, with the same view in both root and contentLayout.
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

public abstract class TitleBarBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    // The same layout, under the name that the menu style page reads it by.
    public final ConstraintLayout contentLayout;
    public final TextView labelText, subtitleText;

    public final ImageView iconView;

    /**
     * Extending constructors pass root first, then the label, the icon and the subtitle, so the
     * order differs from the field declarations.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView labelText, ImageView iconView, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = root;
        this.labelText = labelText;
        this.iconView = iconView;
        this.subtitleText = subtitle;
    }
    public static final int defaultFlags = 0;

    /**
     * Inflates ui_item_menu_title through the data binding library with no binding component;
     * attachToRoot decides whether the result is added to root.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_item_menu_title, root, attachToRoot, null);
    }
}
