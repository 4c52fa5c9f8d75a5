package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_money_task: app.ui.binding5.MoneyTaskDialogBinding under this name. */
public class WeakHandler extends app.ui.binding5.MoneyTaskDialogBinding {

  public WeakHandler(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
