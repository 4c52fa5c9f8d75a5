package app.feature.game.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.common.lib.binding5.RootBinding;

/** The binding that the lottery module's mapper gives for lottery_layout_lottery_foot, which binds no view of its own. */
public class AdPlaceholder extends RootBinding {

  public AdPlaceholder(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
