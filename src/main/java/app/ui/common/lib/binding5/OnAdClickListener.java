package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_render_inner_native, which binds no view of its own. */
public class OnAdClickListener extends RootBinding {

  public OnAdClickListener(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
