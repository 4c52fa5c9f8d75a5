package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_stage_dialolg, which binds no view of its own. */
public class OnAdLoadListener extends RootBinding {

  public OnAdLoadListener(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
