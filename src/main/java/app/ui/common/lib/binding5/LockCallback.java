package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_open_red_packet: app.ui.binding5.OpenRedPacketBinding under this name. */
public class LockCallback extends app.ui.binding5.OpenRedPacketBinding {

  public LockCallback(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
