package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_dial_suc_dialog, which binds no view of its own. */
public class NewsPresenter extends RootBinding {

  public NewsPresenter(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
