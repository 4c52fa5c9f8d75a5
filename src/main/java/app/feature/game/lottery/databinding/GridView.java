package app.feature.game.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding;

/** The binding that the lottery module's mapper gives for game_lottery_fragment_dial: GameLotteryFragmentDialBinding, which LotteryFragment reads, under this name. */
public class GridView extends GameLotteryFragmentDialBinding {

  public GridView(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
