/*
 * Builds a data-binding object for a page with two included layouts and five views found by id.
 * The public constructor walks the view tree once into an eight-slot array, and the private one
 * casts each slot to the field the superclass expects. The page has no variables of its own, so
 * rebinding only forwards to the two included bindings, in a fixed order.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.ListButtonBinding;
import app.ui.binding3.TwoTextBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The red-packet speed test's page (layout scenes_fragment_envelope_test), with its header and tip included. */
public class ListButtonBindingImpl extends ListButtonBinding {

  /**
   * There are eight slots: slot 0 is the root, slots 1 and 2 hold the included layouts' bindings,
   * and slots 3 to 7 hold the views mapped below by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both includes sit directly under slot 0, the root. Their bindings land in slots 1 and 2,
    // which the private constructor casts to TwoTextBinding and ContentIncludeBinding.
    sIncludes.setIncludes(0, new String[] {"open_include_header", "scenes_include_tip"}, new int[] {1, 2},
        new int[] {R.layout.open_include_header, R.layout.scenes_include_tip});
    // Each id's slot must agree with the cast in the private constructor. For example, slot 3 is
    // cast to LinearLayout, so progress_layout has to be one.
    sViewsWithIds.put(R.id.progress_layout, 3);
    sViewsWithIds.put(R.id.iv_loading, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
    sViewsWithIds.put(R.id.subtitle_view, 7);
  }

  /**
   * The count 8 passed to mapBindings must cover the highest slot used, which is 7.
   */
  public ListButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * After mapping, the root's tag is cleared. Both included bindings are registered as contained,
   * so their rebind requests go through this page.
   */
  private ListButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TwoTextBinding) bindings[2], (ContentIncludeBinding) bindings[1],
        (LinearLayout) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7], null);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(headerBinding);
    setContainedBinding(contentView);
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
    // No variable id is accepted; every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The header goes first and the content second. With no variables of its own, the page has
    // nothing else to set.
    executeBindingsOn(headerBinding);
    executeBindingsOn(contentView);
  }
}
