package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_dialog_award: app.module.lib.common.databinding.AwardSuccessBinding under this name. */
public class AdListenerRegistry extends app.module.lib.common.databinding.AwardSuccessBinding {

  public AdListenerRegistry(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
