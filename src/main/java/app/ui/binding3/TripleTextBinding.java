package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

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
}
