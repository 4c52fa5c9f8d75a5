package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.scenes.common.include.ContentIncludeBinding;
import app.ui.binding3.AppBarFrameBinding;
import net.pgdandroidix.mlctsfactor.R;

/** The scenes' landing page (layout scenes_fragment_landing_news): its header and two frames. */
public class AppBarFrameBindingImpl extends AppBarFrameBinding {

  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"open_include_header"}, new int[] {1},
        new int[] {R.layout.open_include_header});
    sViewsWithIds.put(R.id.frame_top, 2);
    sViewsWithIds.put(R.id.frame_bottom, 3);
  }

  public AppBarFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppBarFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, null, (FrameLayout) bindings[3], (FrameLayout) bindings[2],
        (ContentIncludeBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(viewModel);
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
    executeBindingsOn(viewModel);
  }
}
