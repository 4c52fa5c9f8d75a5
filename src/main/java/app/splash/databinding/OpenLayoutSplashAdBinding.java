/*
 * Binds the splash ad layout: the inflated layout's views with the ids frame and image are put
 * into two fields once, at construction. It holds no variables and its bind step is empty, so it
 * never has pending work and a rebind changes nothing.
 */
package app.splash.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The splash ad page (layout open_layout_splash_ad): the ad's frame and the image shown under it. */
public class OpenLayoutSplashAdBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot of each id in the array that mapBindings fills; slot 0 holds the root view.
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.image, 2);
  }

  public final FrameLayout frame;

  public final AppCompatImageView image;

  public OpenLayoutSplashAdBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OpenLayoutSplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.frame = (FrameLayout) bindings[1];
    this.image = (AppCompatImageView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be found from the view again.
    setRootTag(root);
  }

  public static OpenLayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_layout_splash_ad, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever bound, so there is never pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so every id is refused with false.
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
