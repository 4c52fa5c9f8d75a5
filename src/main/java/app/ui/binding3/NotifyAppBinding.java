/*
 * Binds a notification app list screen with a ConstraintLayout root. mapBindings fills four slots,
 * and the title bar, a text view and the RecyclerView container go to TitleBarListBinding. No
 * variables or observed fields exist: invalidateAll marks dirtyFlags and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class NotifyAppBinding extends TitleBarListBinding {

  /**
   * View id to slot index; slot 0 is the root, and the title bar, text view and container take
   * slots 1 to 3.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.notify_app_new_titleBar, 1);
    viewIds.put(ViewIds.scenes_textview5, 2);
    viewIds.put(ViewIds.notifyAppContainer, 3);
  }

  public NotifyAppBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private NotifyAppBinding(Object bindingComponent, View root, Object[] bindings) {
    // Arguments in TitleBarListBinding order: the RecyclerView (slot 3), the title bar (1), the
    // text view (2).
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar) bindings[1], (android.widget.TextView) bindings[2]);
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
