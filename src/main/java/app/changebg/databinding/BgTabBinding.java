package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.feature.background.Layouts;

/**
 * Base of the background changer's tab page, whose only view is its list.
 */
public abstract class BgTabBinding extends ViewDataBinding {
    public final RecyclerView dismissing;

    public BgTabBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView dismissing) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
    }

    /** Inflates the tab page and binds it. */
    public static BgTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.change_bg_fragment_tab, parent, attachToParent, null);
    }
}
