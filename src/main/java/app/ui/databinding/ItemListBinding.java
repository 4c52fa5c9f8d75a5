/*
 * Holds the root ConstraintLayout of an item list layout for the binding that extends this class,
 * under two field names.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding
{
  public final ConstraintLayout root;
  // The root row, under the name that the row binding built on this one reads it by.
  public final ConstraintLayout dismissing;
  /**
   * Of the views passed in, only root is kept, stored in both root and dismissing; root is the
   * ninth view argument after the three base parameters.
   */
  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTxt, ImageView backArrow, LinearLayout contentContainer, ImageView moreIcon, TextView subtitleTxt, RelativeLayout headerContainer, TextView emptyMessage, TextView footerTxt, ConstraintLayout root, TextView cardStatus, TextView cardAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dismissing = root;
  }
}
