/*
 * Abstract base for the tabbed wallpaper screen binding that keeps its views and the included
 * network-error binding as public final fields. WallpaperFragmentBinding fills them from its
 * mapped slots and uses includedBinding and container right after this constructor returns.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class WallpaperTabsBaseBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * The subclass constructor checks this for null before registering it as a contained binding.
   */
  public final NetworkButtonBinding includedBinding;
  public final LinearLayout container;
  public final SpinKitView loadingView;
  public final TextView loadingTip;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  static {
    NONE = 0;
  }

  public WallpaperTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkButtonBinding includedBinding, LinearLayout container, SpinKitView loadingView,
      TextView loadingTip, TabLayout tabLayout,
      TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.container = container;
    this.loadingView = loadingView;
    this.loadingTip = loadingTip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
