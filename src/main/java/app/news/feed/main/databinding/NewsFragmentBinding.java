package app.news.feed.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the news page (layout news_fragment_container): the container that the chosen news
 * fragment goes into and the view shown while there is none.
 */
public class NewsFragmentBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
    }

    public final FrameLayout containerLayout;
    public final TextView emptyLayout;

    public NewsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NewsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.containerLayout = (FrameLayout) bindings[1];
        this.emptyLayout = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
    }
}
