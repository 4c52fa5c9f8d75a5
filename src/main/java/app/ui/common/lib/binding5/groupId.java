package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_header: app.ui.binding5.ImgCleanFragment under this name. */
public class groupId extends app.ui.binding5.ImgCleanFragment {

  public groupId(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
