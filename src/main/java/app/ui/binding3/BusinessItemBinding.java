/*
 * Binds a row whose ConstraintLayout root holds a button, two text views and an image view. On
 * each rebind it gives the button a fixed drawable as its background and calls
 * AdLog.setViewEnabled with false on the button and on the first text view. The constructor maps
 * the views, tags the root with this binding and calls invalidateAll; executeBindings later takes
 * and clears the dirty flags under the object lock. There are no variables or observed fields, so
 * setVariable and onFieldChange return false.
 */
package app.ui.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.log.widget.view.adapter.AdLog;
import app.ui.main.R;

public class BusinessItemBinding extends ButtonTextLayoutBinding {
  /**
   * Maps view ids to the slots the constructor casts at 3 and 4; slots 0 to 2 are read from the
   * same array but are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.item_business_iv, 3);
    sViewsWithIds.put(R.id.item_business_name_tv, 4);
  }

  public BusinessItemBinding(DataBindingComponent bindingComponent, View view) {
    // The count 5 sizes the array for slots 0 through 4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private BusinessItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (Button) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    this.button.setTag(null);
    this.textView.setTag(null);
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 2, which falls inside mask 3, so the next executeBindings applies
      // the background.
      this.mDirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    Drawable drawable;
    synchronized (this) {
      // Copying and clearing happen under one lock, so a rebind request that arrives after the
      // copy sets new flags instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Mask 3 covers bits 1 and 2, so flags 2 from invalidateAll give 2 & 3 = 2 and the drawable is
    // loaded with the button's context.
    if ((3 & dirtyFlags) != 0) {
      if ((dirtyFlags & 3) == 0) {
        drawable = null;
      } else {
        Context context = this.button.getContext();
        dirtyFlags |= 4;
        drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.scenes_btn_round_transparent_nor);
      }
    } else {
      drawable = null;
    }
    if ((dirtyFlags & 3) != 0) {
      this.button.setBackground(drawable);
      AdLog.setViewEnabled(this.button, false);
      AdLog.setViewEnabled(this.textView, false);
    }
  }
}
