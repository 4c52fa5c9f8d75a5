/*
 * Data binding class for a native ad layout with no variables. The constructor finds the seven
 * views by id in one pass with mapBindings, and every rebind step does nothing.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.pgdandroidix.mlctsfactor.R;

/** The full native ad's view (layout ad_render_full_native); it binds no variables. */
public class FullNativeAdBinding extends ViewDataBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the size
   * passed to mapBindings is 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.thumbnail, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.click_view, 6);
    sViewsWithIds.put(R.id.comment_lottie, 7);
  }

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView thumbnail;

  public final FrameLayout container;

  public final TextView clickView;

  public final LottieAnimationView commentListener;

  public FullNativeAdBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree under root once and fills the array by these slots. A view absent
    // from the layout leaves its slot null, and the casts below pass that null into the field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FullNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, matching onFieldChange, which always returns
    // false.
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.subtitle = (TextView) bindings[3];
    this.thumbnail = (ImageView) bindings[4];
    this.container = (FrameLayout) bindings[5];
    this.clickView = (TextView) bindings[6];
    this.commentListener = (LottieAnimationView) bindings[7];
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
