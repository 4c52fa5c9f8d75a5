/*
 * Binds an hourly forecast block. Four ids map to slots 1 to 4, mapBindings fills a five-slot
 * array, and the list, tips frame, title and top layout go to the NewsListBinding constructor.
 * This class keeps the RelativeLayout root itself. A dirty-flag word tracks pending rebinds, but
 * no field is observed, no variable is accepted and executeBindings only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.core.main.ui.ViewIds;

public class HourlyForecastBinding extends NewsListBinding  {

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * -1 sets all 64 bits, so hasPendingBindings is true even before invalidateAll runs.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.top_layout, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.tips_layout, 3);
    sViewsWithIds.put(ViewIds.hourList, 4);
  }

  public HourlyForecastBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 5 equals the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private HourlyForecastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go in reverse, 4 down to 1: list, tips frame, title, top layout.
      super(bindingComponent, root, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[3],
          (TextView) bindings[2], (ConstraintLayout) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the plain view tag once mapping no longer needs it.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings, which sets the flags back to 0.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as unhandled, so no setVariable call changes this binding.
    return false;
  }
}
