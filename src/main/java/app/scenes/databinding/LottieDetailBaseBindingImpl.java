/*
 * Builds a data-binding object for a page with two included layouts and five views found by id.
 * The public constructor maps the view tree once into an eight-slot array, and the private one
 * casts each slot to the superclass's field types. Slot 1 is cast to ContentIncludeBinding, slot 2
 * to AdCompletionCallback, and slots 3 to 7 to the page's views. The page binds no variables, so
 * its work is forwarding rebinds to the two included bindings.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.AdCompletionCallback;
import app.ui.binding3.LottieDetailBaseBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The junk scene's page (layout scenes_fragment_junk), with its header and watch tip included. */
public class LottieDetailBaseBindingImpl extends LottieDetailBaseBinding {

  /**
   * Slot 0 is the root, slots 1 and 2 are the includes, and slots 3 to 7 are the ids below, so at
   * least eight slots are needed.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both includes are children of the root, slot 0. The second include's binding is cast to
    // AdCompletionCallback in the private constructor.
    sIncludes.setIncludes(0, new String[] {"open_include_header", "scenes_common_include_watch_tip"}, new int[] {1, 2},
        new int[] {R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
    // Slots 3 to 7 must match the casts in order: TextView, LottieAnimationView, TextView,
    // TextView, FrameLayout.
    sViewsWithIds.put(R.id.junk_time, 3);
    sViewsWithIds.put(R.id.lottie_view, 4);
    sViewsWithIds.put(R.id.junk_size, 5);
    sViewsWithIds.put(R.id.junk_progress, 6);
    sViewsWithIds.put(R.id.task_layout, 7);
  }

  public LottieDetailBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Both included bindings are registered as contained, so their rebind requests pass through this
   * page.
   */
  private LottieDetailBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AdCompletionCallback) bindings[2], (ContentIncludeBinding) bindings[1],
        (TextView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (FrameLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(callback);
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
    // The page declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Here content runs before callback, the reverse of the order in which they were registered.
    executeBindingsOn(content);
    executeBindingsOn(callback);
  }
}
