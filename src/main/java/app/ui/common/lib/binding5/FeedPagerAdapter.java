package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_fragment_phrase_wrong_tips_dialog: app.ui.binding5.WrongTipsBinding under this name. */
public class FeedPagerAdapter extends app.ui.binding5.WrongTipsBinding {

  public FeedPagerAdapter(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
