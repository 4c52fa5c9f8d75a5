/*
 * Concrete binding for the StatusBaseBinding layout that maps seven id'd views plus the root and
 * passes them up. Construction runs mapBindings, the private constructor, then invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings only clears the flag because
 * nothing is bound.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.feed.main.R;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public class StatusContentBinding extends StatusBaseBinding {
  /**
   * Slot 0 is the root, so the seven ids fill slots 1 to 7 and the mapped array has 8 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.title_name_tv, 3);
    sViewsWithIds.put(R.id.container_layout, 4);
    sViewsWithIds.put(R.id.loading_layout, 5);
    sViewsWithIds.put(R.id.loading_pb, 6);
    sViewsWithIds.put(R.id.loading_tv, 7);
  }

  /**
   * Starts at -1 so a rebind counts as pending even before invalidateAll writes 1.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public StatusContentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 8 is the seven mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout so they can be passed to the base constructor.
  private StatusContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table, not the parameter names. For example, bodyLayout gets slot 5
    // (loading_layout), statusText gets slot 7 (loading_tv) and containerLayout gets slot 4
    // (container_layout).
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[4], (LinearLayout) bindings[5], (ProgressBar) bindings[6],
        (TextView) bindings[7], (EmptyStatusBarView) bindings[2], (ConstraintLayout) bindings[1],
        (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, after clearing the layout tag on mboundView0, so the
    // library can find the binding from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Always false because no observable fields are registered.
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
    // Every id is rejected because this layout declares no variables.
    return false;
  }
}
