/*
 * Binds a content detail screen with a ConstraintLayout root. mapBindings fills five slots using
 * viewIds, and the image, detail layout and two text views are handed to ContentBaseBinding2. No
 * variables or observed fields exist, so the only state is dirtyFlags: invalidateAll sets it to 1
 * and schedules a rebind, and executeBindings resets it to 0, which turns hasPendingBindings
 * false.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class ContentDetailBinding extends ContentBaseBinding2 {

  /**
   * View id to slot index for mapBindings; slot 0 is kept for the root, so the four ids fill slots
   * 1 to 4.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.content_iv, 1);
    viewIds.put(ViewIds.content_detail_layout, 2);
    viewIds.put(ViewIds.content_detail_name_tv, 3);
    viewIds.put(ViewIds.content_detail_desc_tv, 4);
  }

  public ContentDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ContentDetailBinding(Object bindingComponent, View root, Object[] bindings) {
    // Arguments in the order ContentBaseBinding2 takes them: description text (slot 4), detail
    // layout (2), name text (3), image (1).
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags, because a rebind can be requested from one thread while
    // executeBindings clears the flags on another.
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
