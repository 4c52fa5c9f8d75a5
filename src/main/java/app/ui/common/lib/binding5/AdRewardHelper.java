/*
 * Finds the red packet dialog's views by id and hands them to ImageFileStorage's constructor,
 * which holds them. The public constructor fills a seven-slot array through mapBindings and
 * viewIds. The private one casts slots 1 to 6, clears slot 0's tag, tags the root with this
 * binding and requests a first rebind.
 */
package app.ui.common.lib.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.common.lib.core.binding.ImageFileStorage;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.pgdandroidix.mlctsfactor.R;

/** Binds libcommon_dialog_red_packet's views by their ids. */
public class AdRewardHelper extends ImageFileStorage {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.red_packet_dialog_message, 1);
    viewIds.put(R.id.red_packet_dialog_money, 2);
    viewIds.put(R.id.red_packet_dialog_full, 3);
    viewIds.put(R.id.red_packet_dialog_btn, 4);
    viewIds.put(R.id.red_packet_dialog_close, 5);
    viewIds.put(R.id.red_packet_dialog_progress, 6);
  }

  public AdRewardHelper(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
  }

  private AdRewardHelper(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The slot numbers in viewIds set the argument order: five TextViews from slots 1 to 5, then
    // the CashProgressLayout from slot 6 last. Slot 0 must be filled, since it is dereferenced
    // below.
    super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (CashProgressLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
    // requestRebind schedules executeBindings, which binds nothing here, so the call from the
    // constructor leaves the views as inflated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since nothing is ever pending.
    return false;
  }
}
