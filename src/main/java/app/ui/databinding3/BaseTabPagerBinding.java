package app.ui.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that TabPagerBinding binds; TabPagerBinding maps them from the layout. */
public abstract class BaseTabPagerBinding extends ViewDataBinding {

    public final ProgressBar cateLoading;
    public final AutoInsetView fitInset;
    public final ViewPager2 pagers;
    public final TabLayout tabs;

    protected BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar cateLoading, AutoInsetView fitInset, ViewPager2 pagers, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.cateLoading = cateLoading;
        this.fitInset = fitInset;
        this.pagers = pagers;
        this.tabs = tabs;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
