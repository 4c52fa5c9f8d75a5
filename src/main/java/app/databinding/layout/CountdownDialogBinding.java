/*
 * Concrete binding for the guide layout, which maps its three id'd views plus the root and hands
 * them to QuavilorItemGuideFirstBinding. The constructor ends with invalidateAll, which marks a
 * rebind as pending. executeBindings only clears that mark because the layout binds no variables
 * or observable fields.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.feed.main.R;

import com.airbnb.lottie.LottieAnimationView;

public class CountdownDialogBinding extends QuavilorItemGuideFirstBinding {
  /**
   * Slot 0 of the mapped array is the root, so these three ids occupy slots 1 to 3 and mapBindings
   * needs 4 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_lottie_layout, 1);
    sViewsWithIds.put(R.id.guide_lottie, 2);
    sViewsWithIds.put(R.id.guide_iv, 3);
  }

  /**
   * Begins at -1, so a rebind counts as pending before invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 is the three mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout so they can be passed to the base constructor.
  private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iconView receives slot 3 (guide_iv). The Lottie view in slot 2 and the frame in slot 1 are
    // passed in the order the base constructor declares.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3], (LottieAnimationView) bindings[2], (FrameLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's layout tag and tags the root with this binding so the library can find it
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every id is rejected.
    return false;
  }
}
