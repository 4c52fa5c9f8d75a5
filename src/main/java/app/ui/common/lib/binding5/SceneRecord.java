package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_award_red_packet: app.ui.binding5.AwardRedPacketBinding under this name. */
public class SceneRecord extends app.ui.binding5.AwardRedPacketBinding {

  public SceneRecord(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
