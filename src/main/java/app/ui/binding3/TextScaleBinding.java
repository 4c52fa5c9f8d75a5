package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base exposing two TextScaleTextView labels and a RecyclerView as public final
 * fields. A subclass passes them in constructor order and each field is assigned once.
 */
abstract public class TextScaleBinding extends ViewDataBinding {

    public final com.tz.gg.kits.textscale
            .TextScaleTextView titleTv;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.tz.gg.kits.textscale
            .TextScaleTextView desTv;

    public TextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tz.gg.kits.textscale.TextScaleTextView titleTv
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.tz.gg.kits.textscale.TextScaleTextView desTv) {
        // The superclass receives the binding component, root and observed-field count before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
        this.desTv = desTv;
    }
}
