package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.main.module.wallpaper.ViewIds;

public class NetworkErrorBinding extends NetworkButtonBinding {

  /**
   * Only the refresh button is mapped, at slot 1; the root LinearLayout takes slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.btn_refresh_network, 1);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;


  public NetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and the refresh button.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap
  private NetworkErrorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The button found for btn_refresh_network becomes the base class's refreshButton.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);

    // Sets dirtyFlags to 0x1, so ooooOoOo reports pending work until oo0OoOO0 clears it.
    invalidateAll();
  }


  /**
   * Invalidates all binding fields. This allows all bindings to be re-evaluated on next binding pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Executes pending binding operations.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  /**
   * Reports if there are pending binding operations.
   * @return {@code true} if there are pending binding operations
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }

  /**
   * Notifies field changes to dataBinding
   * @return {@code true} if notified field changes
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        default:
        break;
    }
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
