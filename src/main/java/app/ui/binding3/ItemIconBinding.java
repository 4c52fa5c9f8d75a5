/*
 * Binds a ConstraintLayout row made of two image views and two text views, with no binding
 * variables. Construction maps the tree into five slots by view id and hands four of them to
 * MixedViewBinding. Slot 0 is kept as the root, and then the binding marks itself dirty.
 * executeBindings only clears that flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;

public class ItemIconBinding extends MixedViewBinding {
  /**
   * Maps each view id to its slot in the bindings array, slots 1 to 4. Slot 0 is left for the
   * root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.item_icon_iv, 1);
    viewIdMap.put(ViewIds.item_title_iv, 2);
    viewIdMap.put(ViewIds.item_desc_iv, 3);
    viewIdMap.put(ViewIds.left_icon_iv, 4);
  }

  /**
   * -1 keeps every bit set until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemIconBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in slot order: item_desc_iv (3),
    // item_icon_iv (1), item_title_iv (2), then left_icon_iv (4). A cast that does not match the
    // layout's view type throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
