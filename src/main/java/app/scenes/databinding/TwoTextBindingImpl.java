/*
 * Builds a data-binding object for a layout with two texts found by id and no includes. The public
 * constructor maps the tree into three slots: the root and the two TextViews. The private
 * constructor hands the two TextViews to the superclass. Nothing is bound, so executeBindings is
 * empty, and the remaining overrides report no variables and no field changes.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding3.TwoTextBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The scenes' tip (layout scenes_include_tip): two texts; it binds no variables. */
public class TwoTextBindingImpl extends TwoTextBinding {

  /**
   * Slots 1 and 2 go to the two texts. Slot 0 is the root, which makes three slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tip_first_text, 1);
    sViewsWithIds.put(R.id.tip_second_text, 2);
  }

  public TwoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // null means no included layouts, so only the ids below are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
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
