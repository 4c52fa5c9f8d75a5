/*
 * Binds the tabbed wallpaper screen, whose container view includes a network-error layout with its
 * own NetworkButtonBinding. The constructor maps eight view slots, passes them to
 * WallpaperTabsBaseBinding and registers the included binding as a child. Invalidation, execution,
 * pending checks and the lifecycle owner are forwarded to that child.
 */
package app.wallpaper.databinding;

import app.codec.base64.Base64Decoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import app.main.module.wallpaper.LayoutIds;
import app.main.module.wallpaper.ViewIds;

public class WallpaperFragmentBinding extends WallpaperTabsBaseBinding {


  /**
   * The include lives in the view at slot 1 (the container), and its binding is stored at slot 2
   * and inflated from wallpaper_layout_network_error. The count 8 must match the one passed to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        1,
        new String[] {Base64Decoder.decodeWithKey( new byte[]{79, 108, 115, 51, 87, 121, 116, 75, 79, 108, 56, 116, 99, 104, 53, 47, 66, 109, 107, 99, 97, 68, 100, 90, 80, 69, 103, 47, 85, 67, 74, 74, 70, 110, 77, 66, 99, 120, 120, 117, 10}, 77)},
        new int[] {2},
        new int[] {LayoutIds.wallpaper_layout_network_error});

  }

  /**
   * Slots 3 to 7 are found by view id; slot 0 (root) and slot 1 are found by their binding tags,
   * so all slots 0..7 are filled.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.wallpaper_title, 3);

    viewIdMap.put(ViewIds.wallpaper_tab, 4);

    viewIdMap.put(ViewIds.wallpaper_view_pager, 5);

    viewIdMap.put(ViewIds.wallpaper_loading, 6);

    viewIdMap.put(ViewIds.wallpaper_loading_tip, 7);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a change reported by the included binding and 0x2 a full invalidation; -1 holds
   * until the constructor's invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1L;


  public WallpaperFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap and sIncludes
  private WallpaperFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0, which onFieldChange treats as the included
    // binding.
    super(bindingComponent, root, 1, (NetworkButtonBinding) bindings[2],
        (LinearLayout) bindings[1], (SpinKitView) bindings[6], (TextView) bindings[7],
        (TabLayout) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[5]);
    // Skipped when no included binding was mapped at slot 2; otherwise the child is linked so its
    // rebinds run through this binding.
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }

    this.container.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Storing this binding on the root under the data binding tag lets later binding lookups for
    // this view return it.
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
      dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so one rebind refreshes both.
    this.includedBinding.invalidateAll();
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

    executeBindingsOn(this.includedBinding);
  }

  /**
   * Reports if there are pending binding operations.
   *
   * @return {@code true} if there are pending binding operations
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // A dirty include alone is enough to return true.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Notifies field changes to dataBinding
   *
   * @return {@code true} if notified field changes
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedBinding((NetworkButtonBinding) object, fieldId);
      default:
        break;
    }
    return false;
  }

  private boolean onChangeIncludedBinding(NetworkButtonBinding binding,
      int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the data binding all-fields id; it sets bit 0x1 and reports the change, while
      // other ids are ignored.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed down so the included binding shares the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
