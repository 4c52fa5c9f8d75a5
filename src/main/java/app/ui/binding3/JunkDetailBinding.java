/*
 * Binds a screen with a RecyclerView and a button under a ConstraintLayout root, and sets nothing
 * on those views itself: executeBindings only clears the dirty flag. The constructor maps three
 * views, keeps the root in this class, tags it with this binding and calls invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.R;

public class JunkDetailBinding extends ButtonRecyclerBinding {
  /**
   * Maps the recycler to slot 1 and the button to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final ConstraintLayout rootLayout;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.junk_detail_recycler, 1);
    sViewsWithIds.put(R.id.junk_detail_btn, 2);
  }

  public JunkDetailBinding(DataBindingComponent bindingComponent, View view) {
    // Three slots, 0 to 2.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private JunkDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (Button) bindings[2],
        (RecyclerView) bindings[1]);
    this.mDirtyFlags = -1L;
    // The parent constructor takes only the button and the recycler, so the root is kept in this
    // class.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
