package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_view_dialog_page_template, which binds no view of its own. */
public class DialogPageTemplateBinding extends RootBinding {

  public DialogPageTemplateBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
