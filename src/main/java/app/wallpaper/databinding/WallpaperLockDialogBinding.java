package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.main.module.wallpaper.ViewIds;

public class WallpaperLockDialogBinding extends WallpaperTextBaseBinding {

  /**
   * Slots 1 to 4 hold the four dialog options; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.wallpaper_dialog_lock_screen, 1);

    viewIdMap.put(ViewIds.wallpaper_dialog_lock_desktop, 2);

    viewIdMap.put(ViewIds.wallpaper_dialog_lock_screen_and_desktop, 3);

    viewIdMap.put(ViewIds.wallpaper_dialog_lock_cancel, 4);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;


  public WallpaperLockDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus the four mapped text views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap
  private WallpaperLockDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order differs from the map: cancel (4) becomes firstText, desktop (2) secondText, screen (1)
    // thirdText, screen and desktop (3) fourthText.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3]);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Registers this binding on the root so it can be found from that view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }


  /**
   * Invalidates all binding fields. This allows all bindings to be re-evaluated on next binding
   * pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Executes pending binding operations.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Reports if there are pending binding operations.
   *
   * @return {@code true} if there are pending binding operations
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  /**
   * Notifies field changes to dataBinding
   *
   * @return {@code true} if notified field changes
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
