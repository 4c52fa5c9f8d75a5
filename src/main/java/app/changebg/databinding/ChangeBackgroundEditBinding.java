/*
 * Binds the background-editing screen, which embeds three included layouts, one in each of three
 * container views. The included bindings become child bindings of this one, and lifecycle owner,
 * invalidation, execution and the pending check are all forwarded to them. A change reported by a
 * child sets that child's bit in mDirtyFlags, while bit 8 marks a full invalidation of this
 * layout.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.changebg.feature.background.Layouts;
import app.changebg.feature.background.ViewIds;
import androidx.databinding.DataBindingComponent;
import shared.binding.R;
import androidx.lifecycle.LifecycleOwner;

public class ChangeBackgroundEditBinding extends ChangeBackgroundBaseBinding {
  /**
   * Thirteen slots: root, three include containers, three included bindings and six id-mapped
   * views.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 1, 2 and 4 track changes from the three children and bit 8 a full invalidation; the
   * initial -1 sets every bit.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    // Container slot 1 holds the part1 include, whose binding is stored in slot 4; likewise slot 2
    // feeds slot 5 and slot 3 feeds slot 6.
    includedLayouts.setIncludes(1,
        new String[] {"change_bg_layout_edit_image_part1"},
        new int[] {4},
        new int[] {Layouts.change_bg_layout_edit_image_part1});
    includedLayouts.setIncludes(2,
        new String[] {"change_bg_layout_edit_image_part2"},
        new int[] {5},
        new int[] {Layouts.change_bg_layout_edit_image_part2});
    includedLayouts.setIncludes(3,
        new String[] {"change_bg_layout_edit_image_part3"},
        new int[] {6},
        new int[] {Layouts.change_bg_layout_edit_image_part3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.autoInsetView, 7);
    sViewsWithIds.put(ViewIds.btn_back, 8);
    sViewsWithIds.put(ViewIds.title, 9);
    sViewsWithIds.put(ViewIds.ll_stick, 10);
    sViewsWithIds.put(ViewIds.image_sticker, 11);
    sViewsWithIds.put(ViewIds.image_bg, 12);
  }

  public ChangeBackgroundEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
  }

  private ChangeBackgroundEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields because onFieldChange tracks the three included bindings as fields 0 to
    // 2; slots 4, 5 and 6 arrive as the part1, dialog-buttons and button-bar bindings.
    super(bindingComponent, root, 3, (AutoInsetView) bindings[7], (AppCompatImageButton) bindings[8], (EditImagePart1Binding) bindings[4],
        (DialogButtonsBinding) bindings[5], (ButtonBarBinding) bindings[6], (AppCompatImageView) bindings[12], (StickerView) bindings[11],
        (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[9]);
    // Links each included binding back to this one.
    ViewDataBinding drawItem = this.drawItem;
    if (drawItem != null) {
      setContainedBinding(drawItem);
    }
    ViewDataBinding binding = itemPosition;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ViewDataBinding drawPosition = this.drawPosition;
    if (drawPosition != null) {
      setContainedBinding(drawPosition);
    }
    llEraseBgImg.setTag(null);
    llResetEraseBgImg.setTag(null);
    llSaveEraseBgImg.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Passes the lifecycle owner on to the included bindings.
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three included bindings must be non-null by this point, as they are used without a
    // check.
    drawItem.setLifecycleOwner(lifecycleOwner);
    itemPosition.setLifecycleOwner(lifecycleOwner);
    drawPosition.setLifecycleOwner(lifecycleOwner);
  }

  // Marks this layout and the included ones dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only bit 8 replaces any child bits, since a full rebind covers them.
      mDirtyFlags = 8L;
    }
    drawItem.invalidateAll();
    itemPosition.invalidateAll();
    drawPosition.invalidateAll();
    requestRebind();
  }

  // Clears the dirty flags and runs the pending bindings of the included layouts.
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Flushes each child now rather than waiting for its own scheduled pass, so parent and
    // children show the same state after one call.
    drawItem.executePendingBindings();
    itemPosition.executePendingBindings();
    drawPosition.executePendingBindings();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the button bar, 1 the dialog buttons and 2 the part1 binding; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDrawPosition((ButtonBarBinding) object, fieldId);
      case 1 :
        return onChangeItemPosition((DialogButtonsBinding) object, fieldId);
      case 2 :
        return onChangeDrawItem((EditImagePart1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrawPosition(ButtonBarBinding DrawPosition, int fieldId) {
    // Only field id 0 counts. It sets bit 1 and returns true, so the base class requests a rebind;
    // any other id leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPosition(DialogButtonsBinding ItemPosition, int fieldId) {
    // Same rule as above, with bit 2 for the dialog buttons.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrawItem(EditImagePart1Binding DrawItem, int fieldId) {
    // Same rule, with bit 4 for the part1 binding; for example, changes to all three leave the
    // flags at 7.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // Reports whether this layout or any included one still has a rebind pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock; the children are asked afterwards, outside it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (drawItem.hasPendingBindings()) {
      return true;
    }
    if (itemPosition.hasPendingBindings()) {
      return true;
    }
    if (drawPosition.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
