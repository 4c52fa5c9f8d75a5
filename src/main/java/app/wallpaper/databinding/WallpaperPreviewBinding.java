package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import app.main.module.wallpaper.ViewIds;

public class WallpaperPreviewBinding extends WallpaperPreviewBaseBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
   * the ids use slots 1 to 9.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.image_recycle_view, 1);

    viewIdMap.put(ViewIds.btn_back, 2);

    viewIdMap.put(ViewIds.wallpaper_img_info, 3);

    viewIdMap.put(ViewIds.title, 4);

    viewIdMap.put(ViewIds.btn_ad_unlock, 5);

    viewIdMap.put(ViewIds.wallpaper_img_time, 6);

    viewIdMap.put(ViewIds.wallpaper_img1, 7);

    viewIdMap.put(ViewIds.wallpaper_img2, 8);

    viewIdMap.put(ViewIds.wallpaper_ml_group, 9);

  }


  /**
   * Starts with every bit set; the constructor's invalidate call narrows it to 0x1.
   */
  public long dirtyFlags = -1L;


  public WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the slot count: the root at 0 plus the nine mapped views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap
  private WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not map order; for example slot
    // 5 (btn_ad_unlock) becomes progressButton.
    super(bindingComponent, root, 0, (PreviewProgressBtn) bindings[5],
        (AppCompatImageButton) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[4],
        (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8], (ImageView) bindings[3],
        (AppCompatImageView) bindings[6], (Group) bindings[9]);

    rootLayout.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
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
    switch(localFieldId) {
        default:
        break;
    }
    // This layout tracks no observable fields, so no change is ever reported.
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
