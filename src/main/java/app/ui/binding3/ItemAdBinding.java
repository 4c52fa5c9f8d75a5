/*
 * Binds an ad item with a ConstraintLayout root. mapBindings fills three slots, and the frame
 * layout and text view are handed to FrameTextBinding. Because there are no variables or observed
 * fields, the flow is short: invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class ItemAdBinding extends FrameTextBinding {

  /**
   * View id to slot index; slot 0 is the root, and item_tv and item_ad_layout take slots 1 and 2.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.item_tv, 1);
    viewIds.put(ViewIds.item_ad_layout, 2);
  }

  public ItemAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ItemAdBinding(Object bindingComponent, View root, Object[] bindings) {
    // The frame layout (slot 2) comes before the text view (slot 1), following FrameTextBinding's
    // parameter order.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
