package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_lottery_red_packet_suc, which binds no view of its own. */
public class LotteryRedPacketSucBinding extends RootBinding {

  public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
