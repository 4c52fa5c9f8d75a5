/*
 * Abstract holder for a title row that takes title text, subtitle, two icons and the root
 * constraint layout from a concrete subclass, but keeps only the title text and root layout as
 * public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView subtitleText, ImageView iconFirst, ImageView iconSecond,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

}
