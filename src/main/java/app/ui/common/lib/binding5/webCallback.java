package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_lottery_red_packet: app.award.success.databinding.AdDialogBinding under this name. */
public class webCallback extends app.award.success.databinding.AdDialogBinding {

  public webCallback(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
