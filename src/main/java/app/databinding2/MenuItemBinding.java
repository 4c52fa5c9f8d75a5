/*
 * Binds a menu row with an icon and two TextScaleTextView texts. A three-entry id table sends
 * views into slots 1 to 3 of a four-slot array, and the private constructor passes them to
 * MenuBaseBinding while keeping the LinearLayout root here. invalidateAll schedules a rebind, but
 * executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.weather.core.main.ui.ViewIds;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class MenuItemBinding extends MenuBaseBinding  {

  /**
   * Order of puts sets the slot: icon 1, title 2, description 3.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll lowers the value to 1.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.menuIv, 1);
    sViewsWithIds.put(ViewIds.menuTitleTv, 2);
    sViewsWithIds.put(ViewIds.menuDescTv, 3);
  }

  public MenuItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The description (slot 3) goes first, then the icon (1) and the title (2), matching the
      // base constructor's parameter order.
      super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1],
          (TextScaleTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding return this binding for the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
