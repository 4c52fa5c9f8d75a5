/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout; it forwards the
 * component, root view and observed-field count to ViewDataBinding and keeps only the root layout
 * as a field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleTv, ImageView iconView, TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
