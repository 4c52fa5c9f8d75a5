/*
 * Holds the tab news-feed layout's views: a progress bar, an AutoInsetView, a ViewPager2 and a
 * TabLayout. The constructor also stores the pager and the tab strip a second time, so two field
 * names point at each of those views. inflate builds the binding through the library's mapper with
 * no component.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the layout that TabPagerBinding binds; TabPagerBinding maps them from the layout. */
public abstract class BaseTabPagerBinding extends ViewDataBinding {

    public final ProgressBar dismissing;
    public final AutoInsetView drawItem;
    public final ViewPager2 itemPosition;
    public final TabLayout drawPosition;
    // The same pager and tab strip, under the names that the pager set-up reads.
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar dismissing, AutoInsetView drawItem, ViewPager2 itemPosition, TabLayout drawPosition) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.drawItem = drawItem;
        this.itemPosition = itemPosition;
        this.drawPosition = drawPosition;
        // These are aliases, not copies: pager and itemPosition are the same object, so a change
        // made through one is seen through the other.
        this.pager = itemPosition;
        this.tabLayout = drawPosition;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static BaseTabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component passed here is null, unlike the red-pack binding, which passes the default
        // one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf__layout_tab_news_feed_list, root, attachToRoot, null);
    }
}
