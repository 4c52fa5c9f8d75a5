/*
 * Binds a weather message row. Three ids map an outer LinearLayout, an image and a text to slots 1
 * to 3, and mapBindings fills a four-slot array. The views go to MsgBaseBinding while this class
 * keeps the ConstraintLayout root. The flags only track whether a rebind is pending, and
 * executeBindings sets no view values.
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

public class WeatherMsgBinding extends MsgBaseBinding  {

  /**
   * Lookup from view id to slot, used once by mapBindings in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 marks everything pending before the constructor runs invalidateAll.
   */
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.view2, 1);
    sViewsWithIds.put(ViewIds.imageView, 2);
    sViewsWithIds.put(ViewIds.msg, 3);
  }

  public WeatherMsgBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found in the layout; index 0 is the root view
  private WeatherMsgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passed as image (2), message text (3), then the LinearLayout (1), in the base
      // constructor's order.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
          (LinearLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the binding on the root under the dataBinding tag key.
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
    // Nothing is observed, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
