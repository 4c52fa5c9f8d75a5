package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  // The layouts of the tab home module, under the name that its binding mapper reads them by.
  public static final int kits__layout_tab_home = app.R.layout.kits__layout_tab_home;
  public static final int kits_item_tab = app.R.layout.kits_item_tab;

  /**
   * Set once in the constructor; the only view this binding type exposes.
   */
  public final ConstraintLayout container;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomTab, ConstraintLayout container, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
