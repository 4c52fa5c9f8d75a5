/*
 * Binds a jump row and, whenever a rebind is pending, sets the title text colour to the fixed grey
 * #999999. The constructor maps five views, tags the root with this binding and calls
 * invalidateAll, whose bit 2 makes the next executeBindings apply the colour. There are no
 * variables or observed fields, so setVariable and onFieldChange return false.
 */
package app.ui.binding3;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;

public class JumpItemBinding extends TitleRowBinding {
  /**
   * Slots 2 to 4 are mapped by id; slots 0 and 1 are the root and title, cast from the same array.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.item_jump_iv, 2);
    sViewsWithIds.put(R.id.item_jump_arrow_iv, 3);
    sViewsWithIds.put(R.id.item_business_name_tv, 4);
  }

  public JumpItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private JumpItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (TextView) bindings[1],
        (TextView) bindings[4],
        (ImageView) bindings[3],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    // Only the title and root have their tags cleared; the two images and the second text view
    // keep theirs.
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Mask 3 covers bits 1 and 2, so flags 2 from invalidateAll give 2 and the colour is set.
    if ((dirtyFlags & 3) != 0) {
      this.titleText.setTextColor(Color.parseColor("#999999"));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
