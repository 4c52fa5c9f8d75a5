/*
 * Binds a cool-down screen made of a Lottie animation, a temperature text, a task frame and two
 * included layouts, a header and a watch tip. The constructor maps six slots, hands them to
 * LottieTextBinding and registers both included bindings as its children. Lifecycle owner,
 * invalidation, pending checks and execution are each passed on to both children, so the whole
 * tree rebinds together. Changes that the children report set their own bits in dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.scenes.common.include.ContentIncludeBinding;
import app.ui.LayoutIds;
import app.res.anim.ViewIds;

public class CoolDownBinding extends LottieTextBinding {

  public static final ViewDataBinding.IncludedLayouts includedBindings;
  public static final SparseIntArray viewIds;

  static {
    // Six slots: 0 is the root, 1 and 2 the included layouts, 3 to 5 the plain views in viewIds.
    // setIncludes(0, ...) says both includes sit directly under the root and gives each one its
    // tag, slot and layout id.
    includedBindings = new ViewDataBinding.IncludedLayouts(6);
    includedBindings.setIncludes(0
            , new String[] {"open_include_header", "scenes_common_include_watch_tip"}
            , new int[] {1, 2}
            , new int[] {IncludeResourceIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.cool_down_lottie, 3);
    viewIds.put(ViewIds.cool_down_temperature_tv, 4);
    viewIds.put(ViewIds.task_layout, 5);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedBindings, viewIds));
  }

  private CoolDownBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
            , (app.ui.binding3.AdCompletionCallback) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ContentIncludeBinding) bindings[1]
            , (FrameLayout) bindings[5]
    );
    // Marks each included binding as contained in this one, so that the child's rebind requests go
    // through this parent.
    if (tipLayout != null) {setContainedBinding(tipLayout);}
    if (headerBinding != null) {setContainedBinding(headerBinding);}
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children need the same owner, or their LiveData values would not follow this screen's
    // lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
    tipLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 means a full rebind; 0x1 and 0x2 are set by onChangeHeaderBinding and
      // onChangeTipLayout.
      dirtyFlags = 0x4L;
    }
    headerBinding.invalidateAll();
    tipLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending work for this one.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (tipLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the header and 1 is the tip, matching the localFieldCount of 2 given to
    // the super constructor; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((ContentIncludeBinding) object, fieldId);
      case 1 :
        return onChangeTipLayout((app.ui.binding3.AdCompletionCallback) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(ContentIncludeBinding ValueOf, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 counts as a header change and sets 0x1; any other field returns false, so
      // no rebind follows.
      case 0: {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeTipLayout(AdCompletionCallback ValueOf, int fieldId) {
    switch (fieldId) {
      // Same rule for the tip: fieldId 0 sets 0x2.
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The children run their pending bindings after this one's flags are cleared, so the included
    // layouts update in the same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(tipLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
