package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.LottieTextBinding;
import app.ui.binding3.TwoTextBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The cooling scene's page (layout scenes_fragment_cool_down), with its header and tip included. */
public class LottieTextBindingImpl extends LottieTextBinding {

  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"open_include_header", "scenes_include_tip"}, new int[] {1, 2},
        new int[] {R.layout.open_include_header, R.layout.scenes_include_tip});
    sViewsWithIds.put(R.id.lottie_view, 3);
    sViewsWithIds.put(R.id.desc_tv, 4);
    sViewsWithIds.put(R.id.task_layout, 5);
  }

  public LottieTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LottieTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TwoTextBinding) bindings[2], (LottieAnimationView) bindings[3],
        (TextView) bindings[4], (ContentIncludeBinding) bindings[1], (FrameLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(headerBinding);
    setContainedBinding(tipLayout);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    executeBindingsOn(headerBinding);
    executeBindingsOn(tipLayout);
  }
}
