/*
 * Abstract binding base that takes the views of a junk scan layout in a fixed order but keeps only
 * the root ConstraintLayout as a field; the component, root view and observed-field count go to
 * ViewDataBinding.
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

public abstract class JunkLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public JunkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView iconView, LinearLayout emptyJunkView, FrameLayout iconLayout,
      ImageView emptyIcon, TextView emptyDesc, RelativeLayout scanResultLayout,
      TextView junkSizeTv, TextView junkUnitTv, ConstraintLayout rootLayout, TextView scanStatus,
      TextView scanAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
