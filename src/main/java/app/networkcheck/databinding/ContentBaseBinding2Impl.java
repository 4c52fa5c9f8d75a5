package app.networkcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding3.ContentBaseBinding2;
import net.pgdandroidix.mlctsfactor.R;

/**
 * The network check's landing header (layout scenes_fragment_landing_header_network_check): the link that
 * opens the device list (primaryText), the count of devices found (secondaryText) in its state container,
 * and an icon; no variables.
 */
public class ContentBaseBinding2Impl extends ContentBaseBinding2 {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.network_check_open, 1);
    sViewsWithIds.put(R.id.network_check_state, 2);
    sViewsWithIds.put(R.id.network_check_devices, 3);
    sViewsWithIds.put(R.id.network_check_icon, 4);
  }

  public ContentBaseBinding2Impl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ContentBaseBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
