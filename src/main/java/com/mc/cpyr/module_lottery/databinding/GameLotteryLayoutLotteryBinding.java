/*
 * Holds the views of the lottery layout as final fields, each set once by the constructor from
 * what a subclass passes, so all of them can be read right after construction.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** The binding of game_lottery_layout_lottery: the dial, its start button, pointer, result, count and prize list. */
public abstract class GameLotteryLayoutLotteryBinding extends ViewDataBinding {

  public final ImageView indicatorView;
  public final ResidueDegreeView residueDegreeView;
  public final View resultView;
  public final RecyclerView stageRv;
  public final ImageView startIv;

  protected GameLotteryLayoutLotteryBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView indicatorView, ResidueDegreeView residueDegreeView, View resultView,
      RecyclerView stageRv, ImageView startIv) {
    super(bindingComponent, root, localFieldCount);
    this.indicatorView = indicatorView;
    this.residueDegreeView = residueDegreeView;
    this.resultView = resultView;
    this.stageRv = stageRv;
    this.startIv = startIv;
  }

  /**
   * Returns false for every variable id, so no layout variable is accepted through the generic
   * setter.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
