/*
 * Builds a data-binding object for a page made of a header include and one RecyclerView. The
 * public constructor maps the view tree into three slots, and the private one casts them. The root
 * itself, slot 0, is passed on as a ConstraintLayout, so the layout's root must be one or the cast
 * fails. With no variables, binding only runs the header's binding.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.RecyclerLayoutBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The tools page (layout cleanupx_fragment_tools): its header and the list of tools. */
public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

  /**
   * Three slots: 0 is the root, 1 is the header include, and 2 is the recycler view.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header is a child of the root, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"open_include_header"}, new int[] {1},
        new int[] {R.layout.open_include_header});
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 serves both as the root view passed to the superclass and as the ConstraintLayout
   * field.
   */
  private RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ContentIncludeBinding) bindings[1], (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(content);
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
    // There are no variables to set, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The header's binding is the only work, since the page itself binds nothing.
    executeBindingsOn(content);
  }
}
