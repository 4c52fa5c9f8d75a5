/*
 * Holds the root ConstraintLayout of a list page layout for the binding that extends this class.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding
{
  public final ConstraintLayout root;
  // The root row, under the name that the row binding built on this one reads it by.
  public final ConstraintLayout rootLayout;
  /**
   * Only root is kept from the views passed in; it is stored in root and rootLayout alike, so both
   * fields refer to one view.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTxt, ImageView backArrow, LinearLayout contentContainer, FrameLayout contentBody, ImageView moreIcon, TextView emptyMessage, ImageView searchIcon, ConstraintLayout headerContainer, TextView subtitleTxt, TextView footerTxt, ConstraintLayout root, TextView cardAction, TextView cardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rootLayout = root;
  }
}
