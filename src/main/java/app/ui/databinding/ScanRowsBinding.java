/*
 * Abstract binding base for a layout of scan rows: a header with a title, a content block with an
 * icon and a subtitle, and an action block with text and an arrow. The constructor forwards the
 * component, root and field count to ViewDataBinding. It stores each of these nine views as a
 * public final field, so callers reach them directly instead of looking them up.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScanRowsBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final TextView titleTv;

  public final RelativeLayout contentLayout;

  public final RelativeLayout iconLayout;

  public final ImageView iconImage;

  public final TextView subtitleTv;

  public final RelativeLayout actionLayout;

  public final TextView actionTv;

  public final ImageView arrowImage;

  public ScanRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, TextView titleTv, RelativeLayout contentLayout,
      RelativeLayout iconLayout, ImageView iconImage, TextView subtitleTv,
      RelativeLayout actionLayout, TextView actionTv, ImageView arrowImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleTv = titleTv;
    this.contentLayout = contentLayout;
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.subtitleTv = subtitleTv;
    this.actionLayout = actionLayout;
    this.actionTv = actionTv;
    this.arrowImage = arrowImage;
  }
}
