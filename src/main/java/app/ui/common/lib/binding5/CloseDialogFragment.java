package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_un_red_packet: app.ui.binding5.UnRedPacketDialogBinding under this name. */
public class CloseDialogFragment extends app.ui.binding5.UnRedPacketDialogBinding {

  public CloseDialogFragment(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
