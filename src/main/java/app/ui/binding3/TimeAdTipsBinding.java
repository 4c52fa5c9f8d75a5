/*
 * Binds a small tip layout with a LinearLayout root that shows a time text and an ad tip text.
 * mapBindings fills three slots and both text views go to AdCompletionCallback. There are no
 * observed fields: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * clears it again.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class TimeAdTipsBinding extends AdCompletionCallback {

  /**
   * View id to slot; tv_time is 1, tv_ad_tips is 2, and slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.tv_time, 1);
    viewIds.put(ViewIds.tv_ad_tips, 2);
  }

  public TimeAdTipsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private TimeAdTipsBinding(Object bindingComponent, View root, Object[] bindings) {
    // The ad tip text (slot 2) comes before the time text (slot 1).
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
}
