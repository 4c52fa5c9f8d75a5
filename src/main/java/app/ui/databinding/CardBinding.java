/*
 * Exposes the root ConstraintLayout of a card layout to the binding that extends this class, under
 * two field names that point at one view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding
{
  public final ConstraintLayout root;
  // The root row, under the name that the row binding built on this one reads it by.
  public final ConstraintLayout dismissing;
  /**
   * Of all the views passed in, only root is kept, and it goes into both root and dismissing, so
   * either field reaches the same row.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardDivider, TextView headerText, ImageView cardIcon, LinearLayout listContainer, RelativeLayout cardRoot, ImageView navIcon, TextView cardSubtitle, RelativeLayout cardFooter, TextView emptyMessage, TextView cardStatus, ConstraintLayout root, TextView cardAction, TextView footerTxt, View statDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dismissing = root;
  }
}
