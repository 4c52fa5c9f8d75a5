/*
 * Keeps a dialog layout's title text, action button and content ConstraintLayout as final fields
 * fixed in the constructor. The class is abstract and leaves any data binding to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order differs from field order, so a subclass must pass title, button, message and
   * then content, exactly as this signature lists them.
   */
  public AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, Button actionBtn, TextView messageTv, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.actionBtn = actionBtn;
    this.contentLayout = contentLayout;
  }
}
