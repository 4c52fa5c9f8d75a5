package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.main.module.wallpaper.ViewIds;

public class LockScreenTipsBinding extends LottieBaseBinding {

  /**
   * Slots 1 and 2 hold the animation and the title; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.lockScreenAnim, 1);

    viewIdMap.put(ViewIds.tipsTitle, 2);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;


  public LockScreenTipsBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two mapped views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, at the indexes given in viewIdMap
  private LockScreenTipsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The title at slot 2 goes to the base constructor, which does not keep it, so only
    // animationView is reachable through the base type.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1],
        (AppCompatTextView) bindings[2]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Registers this binding on the root so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }


  /**
   * Invalidates all binding fields. This allows all bindings to be re-evaluated on next binding pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Executes pending binding operations.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  /**
   * Reports if there are pending binding operations.
   * @return {@code true} if there are pending binding operations
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }

  /**
   * Notifies field changes to dataBinding
   * @return {@code true} if notified field changes
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        default:
        break;
    }
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
