/*
 * Holds a bar's views as final fields that a subclass's constructor fills once: a pager with its
 * tab strip, and two text buttons inside a LinearLayout. It binds no variables, so setVariable
 * turns down every id.
 */
package app.classify.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The bottom bar of the video clean page: its pager and tabs, and the delete (clean) and save (store) buttons. */
public abstract class BottomBarBaseBinding extends ViewDataBinding {

  public final LinearLayout bottomLayout;
  public final TextView cleanButton;
  public final TextView storeButton;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * The two TextView arguments sit side by side. Passing them swapped would compile and would give
   * cleanButton the store button's view.
   */
  public BottomBarBaseBinding(Object bindingComponent, View view, int fieldCount, LinearLayout bottomLayout,
                              TextView cleanButton, TextView storeButton, TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, view, fieldCount);
    this.bottomLayout = bottomLayout;
    this.cleanButton = cleanButton;
    this.storeButton = storeButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
