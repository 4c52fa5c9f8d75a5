/*
 * Binds a daily weather row. Six ids fill slots 1 to 6 of a seven-slot array from mapBindings, and
 * the private constructor reorders them for DetailBinding while keeping the ConstraintLayout root
 * here. invalidateAll schedules a pass, but executeBindings only zeroes the flags, no field is
 * observed and no variable is accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.weather.core.main.ui.ViewIds;

public class WeatherItemBinding extends DetailBinding  {

  /**
   * Slot per id: background 1, week 2, time 3, icon 4, weather name 5, high-low text 6.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set until invalidateAll lowers it to 1.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.item_bg, 1);
    sViewsWithIds.put(ViewIds.week, 2);
    sViewsWithIds.put(ViewIds.time, 3);
    sViewsWithIds.put(ViewIds.ic_weather, 4);
    sViewsWithIds.put(ViewIds.weatherName, 5);
    sViewsWithIds.put(ViewIds.hight_low_tv, 6);
  }

  public WeatherItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private WeatherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the base in the order 6, 4, 1, 3, 5, 2; for example, the high-low text from
      // slot 6 is the first view argument and the background LinearLayout from slot 1 the third.
      super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4],
          (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
          (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The plain tag is cleared after mapBindings has used it.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Queues the rebind that ends in executeBindings.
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
    // Every variable id is refused with false.
    return false;
  }
}
