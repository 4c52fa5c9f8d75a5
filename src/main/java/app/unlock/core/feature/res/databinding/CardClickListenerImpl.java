/*
 * Finds the card's two views by id in the inflated tree and hands them to the base binding; as it
 * binds no variables and watches no fields, each update hook does nothing.
 */
package app.unlock.core.feature.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import net.pgdandroidix.mlctsfactor.R;

/** The unlock card (layout ul__layout_unlock_card): the ad's container and its close button. */
public class CardClickListenerImpl extends CardClickListener {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.close_view, 2);
  }

  public CardClickListenerImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root, ad container, close button; null means the layout includes no other
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CardClickListenerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // executeBindings is empty, so a rebind only schedules a pass that changes nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
