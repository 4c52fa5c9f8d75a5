/*
 * Binds a city list item. The static table maps four view ids to array slots, and the public
 * constructor has mapBindings fill a five-slot array from the inflated tree. The private
 * constructor then casts those slots into the base class's views. A dirty-flag word records
 * pending work, but executeBindings only clears it and writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.weather.core.main.ui.ViewIds;

public class CityItemBinding2 extends CityBaseBinding  {

  /**
   * Maps a view id to its slot in the mapBindings array; ids start at slot 1 because the first
   * slot goes to the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reports pending work from creation; the constructor
   * narrows it to 1.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cityName, 1);
    sViewsWithIds.put(ViewIds.cityNameLocating, 2);
    sViewsWithIds.put(ViewIds.noCityIcon, 3);
    sViewsWithIds.put(ViewIds.deleteTv, 4);
  }

  public CityItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is one root slot plus the four table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private CityItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are not passed in index order: slot 4 (the delete text) precedes slot 3 (the no-city
      // icon), to match the base constructor's parameters.
      super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2],
          (TextView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key, where DataBindingUtil.getBinding finds it
    // from the root view.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
