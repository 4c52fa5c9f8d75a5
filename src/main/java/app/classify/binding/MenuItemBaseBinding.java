/*
 * Base for a menu-item binding that passes only the binding component, root view and field count
 * on to ViewDataBinding and keeps no view references of its own.
 */
package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends ViewDataBinding {

  public MenuItemBaseBinding(Object bindingComponent, View view, int fieldCount, TextView textView,
                             TextView textView2, ImageView imageView,
                             TextView textView3) {
    super(bindingComponent, view, fieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
