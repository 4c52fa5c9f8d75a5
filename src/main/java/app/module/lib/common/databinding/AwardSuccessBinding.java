/*
 * Binds the award dialog's layout. A static table gives each view id a slot, and mapBindings fills
 * a nine-slot array from the inflated tree. The private constructor then casts each slot to its
 * field and hands slots 7 and 8 to the CountdownBinding superclass. The binding holds no variables
 * or observables, so setVariable and onFieldChange return false and executeBindings does nothing.
 */
package app.module.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.success.databinding.CountdownBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of libcommon_dialog_award: the award's multiple, tip, balance, confirm button, close mark and ad slot, and
 * the skip count and icon that CountdownTickAction reads it by.
 */
public class AwardSuccessBinding extends CountdownBinding {

  /**
   * Maps each view id to a slot index. The indexes must match the bindings[] reads in the private
   * constructor and stay below the 9 passed to mapBindings, or a cast or index fails.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.award_success_root, 0);
    viewIds.put(R.id.award_success_close, 1);
    viewIds.put(R.id.award_success_multiple, 2);
    viewIds.put(R.id.award_success_tip, 3);
    viewIds.put(R.id.award_success_gold_num, 4);
    viewIds.put(R.id.award_success_confirm, 5);
    viewIds.put(R.id.award_success_ad, 6);
    viewIds.put(R.id.award_success_skip, 7);
    viewIds.put(R.id.award_success_skip_icon, 8);
  }

  public final FrameLayout rootLayout;
  public final TextView closeView;
  public final TextView goldAmountText;
  public final TextView tipText;
  public final MySelfGoldView goldNumView;
  public final Button confirmButton;
  public final FrameLayout adContainer;

  public AwardSuccessBinding(DataBindingComponent bindingComponent, View view) {
    // 9 is the slot count, one more than the highest index in viewIds (8); null means the layout
    // has no includes.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIds));
  }

  private AwardSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 7 and 8, the skip count and its icon, go to the superclass first; the 0 means no local
    // fields are observed.
    super(bindingComponent, view, 0, (TextView) bindings[7], (ImageView) bindings[8]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.closeView = (TextView) bindings[1];
    this.goldAmountText = (TextView) bindings[2];
    this.tipText = (TextView) bindings[3];
    this.goldNumView = (MySelfGoldView) bindings[4];
    this.confirmButton = (Button) bindings[5];
    this.adContainer = (FrameLayout) bindings[6];
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /** The balance view, under the name that GoldNumUpdater reads it by. */
  public MySelfGoldView getLoadStartTime() {
    return goldNumView;
  }

  public static AwardSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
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
    // Schedules a rebind, but since executeBindings is empty it changes nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
