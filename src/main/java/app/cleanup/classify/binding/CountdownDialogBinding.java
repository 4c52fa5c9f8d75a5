/*
 * Maps the container, save and delete views to slots 1 to 3 of a four-slot array, with the root in
 * slot 0, and hands them to CleanupFragmentImgCleanBinding; it binds no variables, so its rebind
 * hooks do nothing.
 */
package app.cleanup.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.classify.binding.CleanupFragmentImgCleanBinding;
import app.classify.ui.ViewIds;

/** The binding of cleanup_fragment_img_clean: the page container, the save button (drawItem) and the delete button (dismissing). */
public class CountdownDialogBinding extends CleanupFragmentImgCleanBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each number is the slot that the private constructor casts, so the two must change together.
    viewIds.put(ViewIds.fra_container, 1);
    viewIds.put(ViewIds.save, 2);
    viewIds.put(ViewIds.delete, 3);
  }

  public CountdownDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private CountdownDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
