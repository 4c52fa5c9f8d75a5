/*
 * Base for a binding that keeps two text views, a TabLayout and a ViewPager. The leading
 * LinearLayout argument is accepted but not stored, and the remaining four are assigned in order
 * to titleView, subtitleView, tabLayout and viewPager.
 */
package app.classify.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView subtitleView;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabPagerBaseBinding(Object bindingComponent, View view, int fieldCount,
                             LinearLayout linearLayout, TextView textView, TextView textView2,
                             TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, view, fieldCount);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for all variable ids, so no variable changes reach this binding.
    return false;
  }
}
