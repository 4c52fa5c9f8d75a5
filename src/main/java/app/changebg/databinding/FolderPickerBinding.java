/*
 * Binds the photo folder picker screen. One walk of the view tree fills an eight-slot array with
 * the root and seven id-mapped views, from the top bar and back button to the photo list and the
 * ad frame. These views go to the base class. No variables exist, so rebinding just sets the dirty
 * flag to 1 and clears it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.feature.background.ViewIds;
import androidx.databinding.DataBindingComponent;
import shared.binding.R;

public class FolderPickerBinding extends FolderPickerBaseBinding {
  /**
   * Slot numbers follow the map order; for example, photo_list is slot 6 and reaches the base
   * class as the RecyclerView argument.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so the binding reads as pending until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(ViewIds.rl_top_bar, 1);
    sViewsWithIds.put(ViewIds.btn_back, 2);
    sViewsWithIds.put(ViewIds.ll_folder, 3);
    sViewsWithIds.put(ViewIds.title, 4);
    sViewsWithIds.put(ViewIds.down_image, 5);
    sViewsWithIds.put(ViewIds.photo_list, 6);
    sViewsWithIds.put(ViewIds.change_bg_photo_ad, 7);
  }

  public FolderPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FolderPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the back button in slot 2 comes first, then the ad
    // frame in slot 7.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (FrameLayout) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[3],
        (RecyclerView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be fetched again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks the whole layout dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // Clears the dirty flags; this layout has no expressions to evaluate.
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  // Reports whether a rebind is still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
