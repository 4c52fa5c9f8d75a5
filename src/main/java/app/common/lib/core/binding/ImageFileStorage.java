/*
 * Gives callers the red packet dialog's views as final fields, set once in the constructor.
 * inflate passes this layout and the default binding component to ViewDataBinding.inflateInternal,
 * which returns the binding for it.
 */
package app.common.lib.core.binding;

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
 * The binding of libcommon_dialog_red_packet: the message, the animated amount (moneyText, read as
 * amountText too), the full-amount line, the button, the close button and the cash progress.
 */
public abstract class ImageFileStorage extends ViewDataBinding {

  public final TextView drawPosition;
  public final TextView moneyText;
  public final TextView amountText;
  public final TextView commentListener;
  public final TextView drawItem;
  public final TextView dismissing;
  public final CashProgressLayout itemPosition;

  protected ImageFileStorage(DataBindingComponent bindingComponent, View root, TextView drawPosition,
      TextView moneyText, TextView commentListener, TextView drawItem, TextView dismissing,
      CashProgressLayout itemPosition) {
    // The 0 is the count of observed local fields; this binding observes none.
    super(bindingComponent, root, 0);
    this.drawPosition = drawPosition;
    this.moneyText = moneyText;
    // amountText and moneyText hold the same TextView, so text or animation set through either
    // name shows in one view.
    this.amountText = moneyText;
    this.commentListener = commentListener;
    this.drawItem = drawItem;
    this.dismissing = dismissing;
    this.itemPosition = itemPosition;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the view
   * itself.
   */
  public static ImageFileStorage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
