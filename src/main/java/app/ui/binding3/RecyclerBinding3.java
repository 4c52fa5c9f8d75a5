/*
 * Binds a layout whose root view is itself a RecyclerView, with no variables. The constructor maps
 * one slot, hands the RecyclerView to RecyclerBinding2, clears its tag and attaches this binding
 * to the root. It then marks itself dirty, and executeBindings only clears that flag.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding3 extends RecyclerBinding2 {
  /**
   * -1 counts as pending until the constructor's invalidateAll sets the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public RecyclerBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With one slot and no id map, slot 0 is the root, so the RecyclerView passed up is the root
    // view itself.
    super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // The tag is cleared on recyclerView because it is the same view as root, which is then tagged
    // with this binding.
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
