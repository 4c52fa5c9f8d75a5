/*
 * Keeps the root ConstraintLayout of a main content layout as the one field that bindings
 * extending this class inherit.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding
{
  public final ConstraintLayout root;
  /**
   * Extending constructors pass the views in this fixed order; root is the tenth view argument,
   * after titleTxt through footerTxt.
   */
  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTxt, ImageView backArrow, LinearLayout contentContainer, FrameLayout contentBody, ImageView moreIcon, TextView emptyMessage, RelativeLayout headerContainer, TextView subtitleTxt, TextView footerTxt, ConstraintLayout root, TextView cardStatus, TextView cardAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
