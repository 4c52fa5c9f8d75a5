package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_view_toolbar: app.common.lib.core.databinding.ProgressListBaseBinding under this name. */
public class ToolbarBinding extends app.common.lib.core.databinding.ProgressListBaseBinding {

  public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
