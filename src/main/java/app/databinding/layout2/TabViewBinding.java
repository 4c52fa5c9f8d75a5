/*
 * Abstract binding base for a tabbed layout that stores the back button, root ConstraintLayout,
 * TabLayout and ViewPager2 in final fields. PhotoTabsBinding supplies these from its mapped views.
 */
package app.databinding.layout2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabViewBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Subclasses must pass views in this positional order, with the button before the root layout.
     */
    public TabViewBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, TextView textView, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.backButton = appCompatImageButton;
        this.rootLayout = constraintLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
