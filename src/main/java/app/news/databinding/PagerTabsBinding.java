package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tab and pager layout. Subclasses pass them in already looked up.
 */
public abstract class PagerTabsBinding extends ViewDataBinding {

  public final CloseDialogBinding includedLayout;

  public final ProgressBar loadingBar;

  public final ViewPager viewPager;

  public final ConstraintLayout containerLayout;

  public final TabLayout tabLayout;

  public PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseDialogBinding includedLayout, ProgressBar loadingBar, ViewPager viewPager,
      ConstraintLayout containerLayout, TabLayout tabLayout) {
    // _localFieldCount sets how many observed fields onFieldChange may report, numbered from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.loadingBar = loadingBar;
    this.viewPager = viewPager;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
  }
}
