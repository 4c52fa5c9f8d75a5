package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the lib_common mapper gives for libcommon_layout_cash_progress: app.lib.common.core.databinding.CardClickListener under this name. */
public class FeedItem extends app.lib.common.core.databinding.CardClickListener {

  public FeedItem(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
