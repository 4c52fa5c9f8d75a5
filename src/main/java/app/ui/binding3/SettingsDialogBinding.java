/*
 * Binds a settings dialog with a RelativeLayout root. mapBindings fills five slots, and four of
 * its views go to ContentBaseBinding as icon, title, description and action. There are no
 * variables or observed fields, so dirtyFlags only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class SettingsDialogBinding extends ContentBaseBinding {

  /**
   * View id to slot: title 1, desc 2, forward_settings 3, close 4; slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.title, 1);
    viewIds.put(ViewIds.desc, 2);
    viewIds.put(ViewIds.forward_settings, 3);
    viewIds.put(ViewIds.close, 4);
  }

  public SettingsDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private SettingsDialogBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slot to field as passed: close (4) becomes iconView, desc (2) becomes titleView,
    // forward_settings (3) becomes descView, title (1) becomes actionView.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
