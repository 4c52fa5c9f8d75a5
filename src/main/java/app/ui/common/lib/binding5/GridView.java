package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_ad_render_banner_native, which binds no view of its own. */
public class GridView extends RootBinding {

  public GridView(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
