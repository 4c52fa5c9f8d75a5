package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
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
