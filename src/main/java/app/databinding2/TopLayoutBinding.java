/*
 * Binds a top bar made of a ConstraintLayout root and one image. A single id maps the image to
 * slot 1, and mapBindings fills a two-slot array whose entries go to ContentStateBinding. The
 * dirty flags only mark and clear pending work, and no field is observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.weather.core.main.ui.ViewIds;

public class TopLayoutBinding extends ContentStateBinding  {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit set at creation; invalidateAll then sets it to 1 and executeBindings to 0.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.new_top_layout_iv, 1);
  }

  public TopLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the image at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private TopLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root is passed first here, unlike the other bindings, which send it last or keep it
      // themselves.
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    // rootLayout is inherited, so the base constructor must have set it by now or this call
    // throws.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
