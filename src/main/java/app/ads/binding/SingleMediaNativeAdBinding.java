/*
 * Data binding class for the single media native ad layout. Its three views, icon, container and
 * clickView, are mapped to fields once, and the layout has no variables or observable fields.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The single media native ad's view (layout ad_render_single_media_native); it binds no variables. */
public class SingleMediaNativeAdBinding extends ViewDataBinding {

  /**
   * These are slots 1 to 3 of the bindings array. Slot 0 is the root, so 4 slots are requested.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.click_view, 3);
  }

  public final ImageView icon;

  public final FrameLayout container;

  public final TextView clickView;

  public SingleMediaNativeAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SingleMediaNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.container = (FrameLayout) bindings[2];
    this.clickView = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Requesting a rebind schedules executeBindings, which is empty here, so the call changes no
    // view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers that no variable id is accepted.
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
