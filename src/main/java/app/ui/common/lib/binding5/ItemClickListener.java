package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_cornucopia_rule_dialog, which binds no view of its own. */
public class ItemClickListener extends RootBinding {

  public ItemClickListener(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
