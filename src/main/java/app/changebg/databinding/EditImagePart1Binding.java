package app.changebg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding of one layout: the views that the layout binds, in the order that the
 * generated constructor passes them.
 */
public abstract class EditImagePart1Binding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public EditImagePart1Binding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    /** The tabs, as the page's scroll handler names them. */
    public TabLayout getScroller() { return tabLayout; }
}
