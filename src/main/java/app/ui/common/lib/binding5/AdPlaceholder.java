package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_award_double_red_packet, which binds no view of its own. */
public class AdPlaceholder extends RootBinding {

  public AdPlaceholder(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
