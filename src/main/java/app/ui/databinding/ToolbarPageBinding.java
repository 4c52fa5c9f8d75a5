/*
 * Keeps the root ConstraintLayout of a page with a toolbar as the one field that bindings
 * extending this class inherit.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPageBinding extends ViewDataBinding
{
  public final ConstraintLayout root;
  /**
   * Of the views passed in only root, the tenth view argument, is stored; the others reach
   * ViewDataBinding only as part of the root.
   */
  public ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTxt, ImageView backArrow, LinearLayout contentContainer, ImageView moreIcon, ImageView searchIcon, TextView emptyMessage, ConstraintLayout headerContainer, TextView subtitleTxt, TextView footerTxt, ConstraintLayout root, TextView cardAction, TextView cardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
