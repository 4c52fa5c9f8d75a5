/*
 * Abstract holder for a card row's views (two icons, two text views and the root constraint
 * layout), which a concrete subclass supplies through the constructor so callers can reach them as
 * public final fields. It adds no binding logic of its own.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

  public final ImageView iconFirst;
  public final ImageView iconSecond;
  public final ConstraintLayout rootLayout;
  public final TextView subtitleText;
  public final TextView titleText;
  public CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconFirst, ImageView iconSecond, TextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

}
