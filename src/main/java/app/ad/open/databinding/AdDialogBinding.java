/*
 * Binds the open_dialog_ad layout by hand in the Data Binding library's form: a static table gives
 * each view id a slot number, mapBindings fills an array of those slots from the inflated tree,
 * and the private constructor copies the slots into the public fields. The layout declares no
 * variables, so setVariable, onFieldChange and the rebinding hooks do nothing. Create it through
 * inflate or the public constructor.
 */
package app.ad.open.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of open_dialog_ad, the ad dialog's page: the ad's container, the loading mark that the
 * first result hides, the drag handle and the close button.
 */
public class AdDialogBinding extends ViewDataBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ad_dialog_container, 1);
    viewIds.put(R.id.ad_dialog_loading, 2);
    viewIds.put(R.id.ad_dialog_drag, 3);
    viewIds.put(R.id.ad_dialog_close, 4);
  }

  public final FrameLayout container;
  public final View drawItem;
  public final View dragView;
  public final View closeButton;

  public AdDialogBinding(DataBindingComponent bindingComponent, View view) {
    // Asks for five slots so that indices 1 to 4 from viewIds fit; slot 0 feeds no field.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private AdDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0);
    this.container = (FrameLayout) bindings[1];
    this.drawItem = (View) bindings[2];
    this.dragView = (View) bindings[3];
    this.closeButton = (View) bindings[4];
    // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.open_dialog_ad, root, attachToRoot);
    return new AdDialogBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // There are no variables, so false tells the caller the id was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
