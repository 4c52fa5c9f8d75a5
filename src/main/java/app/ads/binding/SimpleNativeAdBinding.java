/*
 * Data binding class for the simple native ad layout, which binds no variables. The constructor
 * maps its five views to fields in one pass, and the rebind methods do nothing.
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

/** The simple native ad's view (layout ad_render_simple_native); it binds no variables. */
public class SimpleNativeAdBinding extends ViewDataBinding {

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root. That is
   * why mapBindings is given 6 slots for five views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.footer, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.click_view, 5);
  }

  public final ImageView icon;

  public final TextView title;

  public final TextView footer;

  public final FrameLayout container;

  public final TextView clickView;

  public SimpleNativeAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SimpleNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable fields, so onFieldChange has nothing to react to and returns
    // false.
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.footer = (TextView) bindings[3];
    this.container = (FrameLayout) bindings[4];
    this.clickView = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, where DataBindingUtil can look it up later.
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
