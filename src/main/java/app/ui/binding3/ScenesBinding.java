/*
 * Binds a card-based screen of 27 views and passes each one to the CardLayoutBinding constructor.
 * There are no variables or expressions, so executeBindings only clears the dirty flag and changes
 * no view. The constructor clears footerLayout's tag, tags the root with this binding and calls
 * invalidateAll. That call sets bit 1, so hasPendingBindings reports true until the next pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;

public class ScenesBinding extends CardLayoutBinding {
  /**
   * Maps each view id to a slot; slots 1 to 26 each appear exactly once, and slot 0, the
   * LinearLayout root, is not listed.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.cl_speed, 2);
    sViewsWithIds.put(R.id.scenes_imageview1, 3);
    sViewsWithIds.put(R.id.scenes_imageview2, 4);
    sViewsWithIds.put(R.id.scenes_imageview3, 5);
    sViewsWithIds.put(R.id.tv_delay_time, 6);
    sViewsWithIds.put(R.id.scenes_textview, 7);
    sViewsWithIds.put(R.id.scenes_textview3, 8);
    sViewsWithIds.put(R.id.scenes_textview4, 9);
    sViewsWithIds.put(R.id.tv_download, 10);
    sViewsWithIds.put(R.id.tv_upload, 11);
    sViewsWithIds.put(R.id.cl_beat, 12);
    sViewsWithIds.put(R.id.scenes_constraintlayout, 13);
    sViewsWithIds.put(R.id.tv_defeat, 14);
    sViewsWithIds.put(R.id.tv_history, 15);
    sViewsWithIds.put(R.id.scenes_imageview4, 16);
    sViewsWithIds.put(R.id.scenes_imageview5, 17);
    sViewsWithIds.put(R.id.cl_equal, 18);
    sViewsWithIds.put(R.id.scenes_textview10, 19);
    sViewsWithIds.put(R.id.tv_music, 20);
    sViewsWithIds.put(R.id.tv_movie, 21);
    sViewsWithIds.put(R.id.tv_series, 22);
    sViewsWithIds.put(R.id.scenes_imageview6, 23);
    sViewsWithIds.put(R.id.footer_report, 24);
    sViewsWithIds.put(R.id.cl_bg, 25);
    sViewsWithIds.put(R.id.cl_item, 26);
  }

  public ScenesBinding(DataBindingComponent bindingComponent, View view) {
    // 27 slots: the root at 0 plus the 26 mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewsWithIds));
  }

  private ScenesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the first is slot 12, a
    // CardView, and the root at slot 0 is seventh. A view whose layout type differs from its cast
    // fails here with a ClassCastException.
    super(bindingComponent, view, 0,
        (CardView) bindings[12],
        (ConstraintLayout) bindings[25],
        (CardView) bindings[18],
        (TextView) bindings[26],
        (CardView) bindings[2],
        (ConstraintLayout) bindings[24],
        (LinearLayout) bindings[0],
        (ConstraintLayout) bindings[13],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[16],
        (ImageView) bindings[17],
        (ImageView) bindings[23],
        (TextView) bindings[7],
        (TextView) bindings[19],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[14],
        (TextView) bindings[6],
        (TextView) bindings[10],
        (TextView) bindings[15],
        (TextView) bindings[21],
        (TextView) bindings[20],
        (TextView) bindings[22],
        (TextView) bindings[1],
        (TextView) bindings[11]);
    this.mDirtyFlags = -1L;
    // Only this field's tag is cleared; the other views keep theirs.
    this.footerLayout.setTag(null);
    // Tagging the root with the dataBinding id lets a later lookup on this view find this
    // instance.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
