/*
 * Binds a screen that includes two child layouts and adds a Lottie view, two texts, a junk text
 * and a FrameLayout, with no variables of its own. The constructor maps eight slots, passes seven
 * of them to LottieDetailBaseBinding and registers the two included bindings as contained
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then on both children. A change reported by a child sets a parent dirty
 * bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.ui.LayoutIds;
import app.res.anim.ViewIds;

public class JunkCleanBinding extends LottieDetailBaseBinding {
  /**
   * Eight slots in all. Slot 0 is the root, and two layouts are included at slots 1 and 2.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The three arrays match by position: include tag name, the slot it fills, and its layout
    // resource id.
    includedLayouts.setIncludes(0, 
        new String[] {"open_include_header", "scenes_common_include_watch_tip"},
        new int[] {1, 2},
        new int[] {IncludeResourceIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});
    viewIdMap.put(ViewIds.junk_lottie, 3);
    viewIdMap.put(ViewIds.junk_size_tv, 4);
    viewIdMap.put(ViewIds.junk_unit_tv, 5);
    viewIdMap.put(ViewIds.junk, 6);
    viewIdMap.put(ViewIds.task_layout, 7);
  }

  /**
   * Bit 0x1 means the content include changed, 0x2 means the callback include changed, and 0x4
   * means the whole layout was invalidated. The starting -1 counts as pending until the
   * constructor's invalidateAll sets the value to 0x4.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public JunkCleanBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private JunkCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2, matching the two ids handled in onFieldChange. Slot 2 goes in as
    // the callback include, slot 1 as the content include, and the remaining slots follow the
    // superclass's parameter order.
    super(bindingComponent, root, 2, (AdCompletionCallback) bindings[2], (ContentIncludeBinding) bindings[1], (TextView) bindings[6], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[7]);
    // setContainedBinding links each include to this binding. The null checks skip an include that
    // mapBindings did not produce.
    if (this.callback != null) {
      setContainedBinding(this.callback);
    }
    if (this.content != null) {
      setContainedBinding(this.content);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner_) {
    super.setLifecycleOwner(lifecycleOwner_);
    // content and callback are used here without null checks, and again in invalidateAll,
    // hasPendingBindings and executeBindings, so both must be non-null after construction.
    content.setLifecycleOwner(lifecycleOwner_);
    callback.setLifecycleOwner(lifecycleOwner_);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the whole layout dirty. The children are invalidated as well, so their views
        // are refreshed too.
        dirtyFlags = 0x4L;
    }
    content.invalidateAll();
    callback.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending if its own flags are nonzero or if either include still has work.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    if (callback.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the content include and 1 is the callback include. Any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return contentBinding0(((ContentIncludeBinding) object), fieldId);
      case 1 :
        return adBinding1(((AdCompletionCallback) object), fieldId);
    }
    return false;
  }
  private boolean contentBinding0(ContentIncludeBinding contentBinding, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 is handled. For example, with dirtyFlags at 0, a content change ORs in 0x1
      // to give 0x1 and returns true so a rebind follows. Other field ids return false.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean adBinding1(AdCompletionCallback adBinding, int fieldId) {
    switch (fieldId) {
      // Same as the content case but with bit 0x2. If dirtyFlags was already 0x1, it becomes 0x3.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The parent's flags are cleared first, then each include runs its own pending bindings
      // through executeBindingsOn.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(content);
    executeBindingsOn(callback);
  }
}
