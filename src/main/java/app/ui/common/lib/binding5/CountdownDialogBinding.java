package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_card_reissue, which binds no view of its own. */
public class CountdownDialogBinding extends RootBinding {

  public CountdownDialogBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
