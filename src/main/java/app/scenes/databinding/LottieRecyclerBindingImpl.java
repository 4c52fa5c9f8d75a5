/*
 * Builds a data-binding object for the network check's page. The public constructor walks the view
 * tree once into seven slots: the root, the two included layouts' bindings, and four views found
 * by id. The private constructor casts each slot to the superclass's field type. The page has no
 * variables, so binding consists of running the two included bindings.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.LottieRecyclerBinding;
import app.ui.binding3.TwoTextBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The network check's page (layout scenes_fragment_network_check), with its header and tip included. */
public class LottieRecyclerBindingImpl extends LottieRecyclerBinding {

  /**
   * Seven slots are needed: the root in slot 0, includes in 1 and 2, and the four ids below in 3
   * to 6.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both includes are children of the root. Slot 2 is later cast to TwoTextBinding and slot 1 to
    // ContentIncludeBinding.
    sIncludes.setIncludes(0, new String[] {"open_include_header", "scenes_include_tip"}, new int[] {1, 2},
        new int[] {R.layout.open_include_header, R.layout.scenes_include_tip});
    // These slot numbers must agree with the casts in the private constructor: TextView,
    // LottieAnimationView, RecyclerView, TextView.
    sViewsWithIds.put(R.id.network_check_title, 3);
    sViewsWithIds.put(R.id.lottie_view, 4);
    sViewsWithIds.put(R.id.network_check_list, 5);
    sViewsWithIds.put(R.id.network_check_info, 6);
  }

  public LottieRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Both included bindings are registered as contained, so their rebinds are driven through this
   * page.
   */
  private LottieRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TwoTextBinding) bindings[2], (ContentIncludeBinding) bindings[1],
        (TextView) bindings[3], (LottieAnimationView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]);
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
    // No variable id is accepted; the answer is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // contentView runs before headerBinding.
    executeBindingsOn(contentView);
    executeBindingsOn(headerBinding);
  }
}
