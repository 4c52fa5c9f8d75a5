package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_more_gold, which binds no view of its own. */
public class AdRewardDialogFragment extends RootBinding {

  public AdRewardDialogFragment(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
