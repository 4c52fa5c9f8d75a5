/*
 * Binds the red packet layout's three TextViews by hand for data binding. A static id table maps
 * each view id to a slot, mapBindings fills a four-slot array from the inflated view, and the
 * constructor casts slots 1 to 3 into the public fields. No variables or observed fields are
 * declared, so binding does nothing beyond attaching this object to the root view.
 */
package app.award.success.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The binding of libcommon_fragment_lottery_red_packet: the amount, the watch-video button and the close button. */
public class AdDialogBinding extends ViewDataBinding {

  /**
   * The numbers are indexes into the array that mapBindings returns; slot 0 is not in this table.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.lottery_red_packet_amount, 1);
    viewIds.put(R.id.lottery_red_packet_video_btn, 2);
    viewIds.put(R.id.lottery_red_packet_close, 3);
  }

  public final TextView itemPosition;
  public final TextView drawItem;
  public final TextView dismissing;

  public AdDialogBinding(DataBindingComponent bindingComponent, View view) {
    // 4 is the array size: the three slots in viewIds plus slot 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private AdDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0);
    this.itemPosition = (TextView) bindings[1];
    this.drawItem = (TextView) bindings[2];
    this.dismissing = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables are declared, so every id is reported as not handled.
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
