/*
 * Finds the withdraw cash dialog's views by id and passes them to GridViewImpl's constructor,
 * which holds them. The public constructor maps the view tree with viewIds into a six-slot array.
 * The private one casts slots 1 to 5 to four TextViews and a CashProgressLayout, clears slot 0's
 * tag, tags the root with this binding and asks for a rebind, which runs an empty executeBindings.
 */
package app.ui.common.lib.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.module.common.lib.databinding.GridViewImpl;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.pgdandroidix.mlctsfactor.R;

/** Binds libcommon_dialog_withdraw_cash's views by their ids. */
public class WithdrawCashDialogBinding extends GridViewImpl {

  /**
   * Ids take slots 1 to 5, so mapBindings is given a size of 6; a new id needs a new slot and a
   * larger size.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.withdraw_cash_hint, 1);
    viewIds.put(R.id.withdraw_cash_app, 2);
    viewIds.put(R.id.withdraw_cash_btn, 3);
    viewIds.put(R.id.withdraw_cash_close, 4);
    viewIds.put(R.id.withdraw_cash_progress, 5);
  }

  public WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (CashProgressLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // This tag lets DataBindingUtil.getBinding find this binding from the root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
