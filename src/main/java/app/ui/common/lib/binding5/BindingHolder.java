package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_loading_dialog, which binds no view of its own. */
public class BindingHolder extends RootBinding {

  public BindingHolder(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
