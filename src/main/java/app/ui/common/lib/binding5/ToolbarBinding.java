package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_view_toolbar, which binds no view of its own. */
public class ToolbarBinding extends RootBinding {

  public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
