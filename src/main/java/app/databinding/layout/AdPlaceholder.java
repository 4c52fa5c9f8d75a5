/*
 * Concrete binding for the AdListener layout that finds its views by id once, passes them to the
 * base class and tracks whether a rebind is pending. Construction runs mapBindings, then the
 * private constructor, then invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings later clears the flag. No variables or observable fields are bound, so a rebind
 * only resets the flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.feed.main.R;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public class AdPlaceholder extends AdListener {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the layout
   * root, so the fourteen ids fill slots 1 to 14 and the array needs 15 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_status, 1);
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.title_text_scale_iv, 3);
    sViewsWithIds.put(R.id.title_time_tv, 4);
    sViewsWithIds.put(R.id.title_date_tv, 5);
    sViewsWithIds.put(R.id.title_week_tv, 6);
    sViewsWithIds.put(R.id.top_panel, 7);
    sViewsWithIds.put(R.id.search_bar, 8);
    sViewsWithIds.put(R.id.hot_news, 9);
    sViewsWithIds.put(R.id.search_button, 10);
    sViewsWithIds.put(R.id.content_layout, 11);
    sViewsWithIds.put(R.id.loading_layout, 12);
    sViewsWithIds.put(R.id.loading_pb, 13);
    sViewsWithIds.put(R.id.loading_tv, 14);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true before invalidateAll has run. After that, only
   * 1 (pending) and 0 (bound) are written.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public AdPlaceholder(DataBindingComponent bindingComponent, View root) {
    // The count 15 is the fourteen mapped ids plus the root, and the resulting array goes straight
    // into the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout so they can be passed to the base constructor.
  private AdPlaceholder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds, not the parameter names. For example, hotNewsText receives slot
    // 5 (title_date_tv), titleView receives slot 9 (hot_news) and contentLayout receives slot 8
    // (search_bar).
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[11], (TextScaleTextView) bindings[9], (LinearLayout) bindings[12],
        (ProgressBar) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[8],
        (ImageButton) bindings[10], (TextView) bindings[5], (ConstraintLayout) bindings[2],
        (EmptyStatusBarView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[6], (Barrier) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on its root, then tags the root with this binding so the
    // library can find the binding from the view later.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Always false because the binding observes no fields, so no change can mark it dirty.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it schedules executeBindings.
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
        // With nothing bound, executing only clears the flag, which makes hasPendingBindings
        // return false.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because this layout declares no variables.
    return false;
  }
}
