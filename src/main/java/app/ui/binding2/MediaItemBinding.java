/*
 * Binds a seven-slot card layout: mapBindings locates the views, the constructor hands them to
 * CardItemBinding, and a dirty-flag word tracks whether a rebind is pending. No data values are
 * bound, so executeBindings only clears that flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.preview.ViewIds;
import lib.binding.BindingTagKeys;
import androidx.databinding.DataBindingComponent;

public class MediaItemBinding extends CardItemBinding {

  /**
   * Maps six view ids to slots 1 to 6 of the array from mapBindings; slot 0 is the root layout and
   * has no entry.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(ViewIds.icon_container, 1);
    idToIndex.put(ViewIds.cover_ll, 2);
    idToIndex.put(ViewIds.cover, 3);
    idToIndex.put(ViewIds.play_icon, 4);
    idToIndex.put(ViewIds.empty_ll, 5);
    idToIndex.put(ViewIds.display_name, 6);
  }

  /**
   * Starts at -1 with all bits set, and invalidateAll sets it to 1; a value of 0 means no rebind
   * is pending.
   */
  public long dirtyFlags = -1L;
  public MediaItemBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, idToIndex));
  }

  private MediaItemBinding(DataBindingComponent component, View root, Object[] objs) {
    // Casts each slot to its view type in the order the superclass constructor takes them, e.g.
    // slot 3 as an ImageView and slot 0 as the root ConstraintLayout.
    super(component, root, 0, (ImageView) objs[3], (RelativeLayout) objs[2], (TextView) objs[6], (RelativeLayout) objs[5], (RelativeLayout) objs[1], (ImageView) objs[4], (ConstraintLayout) objs[0]);
    rootLayout.setTag(null);
    // Tagging the root ties this binding to its view, and invalidateAll then schedules the first
    // rebind.
    root.setTag(BindingTagKeys.BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so nothing reported here marks the binding dirty.
    return false;
  }
}
