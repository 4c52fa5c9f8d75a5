package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.ui.binding3.ProgressScaleBinding;
import com.tz.gg.kits.textscale.TextScaleTextView;
import net.pgdandroidix.mlctsfactor.R;

/** A scene's task row (layout scenes_item_task): its name, a done mark and a progress bar; it binds no variables. */
public class ProgressScaleBindingImpl extends ProgressScaleBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scene_task_name, 1);
    sViewsWithIds.put(R.id.scene_task_state_iv, 2);
    sViewsWithIds.put(R.id.scene_task_state_pb, 3);
  }

  public ProgressScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProgressScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextScaleTextView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3]);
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
