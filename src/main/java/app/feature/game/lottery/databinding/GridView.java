package app.feature.game.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.common.lib.binding5.RootBinding;

/** The binding that the lottery module's mapper gives for game_lottery_fragment_dial, which binds no view of its own. */
public class GridView extends RootBinding {

  public GridView(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
