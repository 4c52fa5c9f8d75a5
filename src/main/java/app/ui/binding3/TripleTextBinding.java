/*
 * Abstract base for bindings that expose a title, a description and an action text view, with a
 * static helper that inflates the notify permission dialog layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

public abstract class TripleTextBinding extends ViewDataBinding {

    public static final int PLACEHOLDER_ID = 0;

    public final TextView titleView;
    public final TextView descView;
    public final TextView actionView;

    public TripleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView descView, TextView actionView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
        this.actionView = actionView;

    }

    /**
     * DataBindingUtil infers its return type, so the binding created for
     * scenes_dialog_notify_permission must be a TripleTextBinding or the return throws
     * ClassCastException. With attachToRoot true, the inflated view is added to root.
     */
    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_dialog_notify_permission, root, attachToRoot);
    }
}
