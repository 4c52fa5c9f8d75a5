/*
 * Holds the withdraw-cash dialog's views as final fields for callers. Inflates that layout through
 * data binding with the default component.
 */
package app.module.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of libcommon_dialog_withdraw_cash: the hint, the app line, the withdraw button
 * (drawItem, read as confirmButton too), the close button and the cash progress.
 */
public abstract class GridViewImpl extends ViewDataBinding {

  public final TextView drawHint;
  public final TextView verify;
  public final TextView drawItem;
  public final TextView confirmButton;
  public final TextView dismissing;
  public final CashProgressLayout drawPosition;

  protected GridViewImpl(DataBindingComponent bindingComponent, View root, TextView drawHint, TextView verify,
      TextView drawItem, TextView dismissing, CashProgressLayout drawPosition) {
    // Zero local fields, so this binding observes no data.
    super(bindingComponent, root, 0);
    this.drawHint = drawHint;
    this.verify = verify;
    this.drawItem = drawItem;
    // Takes the drawItem argument, so confirmButton and drawItem point at one view, and a listener
    // set through either name applies to both.
    this.confirmButton = drawItem;
    this.dismissing = dismissing;
    this.drawPosition = drawPosition;
  }

  public static GridViewImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view comes back
    // detached, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
