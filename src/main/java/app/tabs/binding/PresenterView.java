/*
 * Abstract base binding for a layout with tabs over a view pager; it keeps the TabLayout and
 * ViewPager that subclasses pass in.
 */
package app.tabs.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PresenterView extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding; TabPagerBinding passes 0.
     */
    public PresenterView(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View spaceView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // The layout binds no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
