/*
 * Binds a card item laid out inside a CardView. The constructor fills a five-slot view array
 * through mapBindings, passes the button, two text views and the image view up to
 * ButtonBaseBinding, and tags the root view with this binding. There are no variables or observed
 * fields, so invalidateAll only sets one dirty bit and requests a rebind, and executeBindings
 * clears that bit without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class CardItemBinding extends ButtonBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
   * these ids fill slots 1 to 4.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public final CardView rootCard;
  public long dirtyFlags = -1;

  static {
    viewIds.put(ViewIds.item_iv, 1);
    viewIds.put(ViewIds.item_name_tv, 2);
    viewIds.put(ViewIds.item_desc_tv, 3);
    viewIds.put(ViewIds.item_btn, 4);
  }

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private CardItemBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    // Stores this instance under the dataBinding tag so ViewDataBinding.getBinding(root) can
    // return it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with a single bit, so hasPendingBindings stays true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
