package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.wallpaper.ViewIds;

public class WallpaperRecycleBinding extends RecyclerBaseBinding {

  /**
   * Only the recycler is mapped; slot 0 holds the root layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.recycle_view, 1);

  }

  /**
   * All bits set until the constructor's invalidate call sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;


  public WallpaperRecycleBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root at 0 and the recycler at 1.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap
  private WallpaperRecycleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag only served to locate the root during mapping; clearing it leaves the view's tag
    // free.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);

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
    // No observable fields are tracked here, so every change id falls through to false.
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
