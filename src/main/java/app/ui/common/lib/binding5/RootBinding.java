package app.ui.common.lib.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding of a lib_common layout that binds no view of its own: it holds the layout's root only.
 * The lib_common mapper gives one of these, each under its own name, for such layouts.
 */
public class RootBinding extends ViewDataBinding {

  public RootBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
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
