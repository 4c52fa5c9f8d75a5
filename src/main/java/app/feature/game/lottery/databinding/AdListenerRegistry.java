/*
 * Data binding of the lottery layout: the public constructor maps the tagged views into a six-slot
 * array and hands slots 1 to 5 to the superclass. No variables are bound, so the change and
 * binding hooks do nothing.
 */
package app.feature.game.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** The binding of game_lottery_layout_lottery, as the lottery module's mapper builds it. */
public class AdListenerRegistry extends GameLotteryLayoutLotteryBinding {

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is not read here.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.lottery_indicator_iv, 1);
    viewIds.put(R.id.lottery_residue_degree, 2);
    viewIds.put(R.id.lottery_result_view, 3);
    viewIds.put(R.id.lottery_stage_rv, 4);
    viewIds.put(R.id.lottery_start_iv, 5);
  }

  public AdListenerRegistry(DataBindingComponent bindingComponent, View view) {
    // Six slots cover index 0 plus the five ids; null means there are no included layouts.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private AdListenerRegistry(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[1], (ResidueDegreeView) bindings[2],
        (View) bindings[3], (RecyclerView) bindings[4], (ImageView) bindings[5]);
    view.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
