/*
 * Holds a sort tab's expand icon and name text for data binding. The constructor stores each view
 * as given, and setVariable returns false for any id, so no variable is bound.
 */
package app.classify.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A sort tab of the clean pages: its name and expand arrow. */
public abstract class TabItemBaseBinding extends ViewDataBinding {

  public final ImageView expandIcon;
  public final TextView tabName;

  public TabItemBaseBinding(Object bindingComponent, View view, int fieldCount, ImageView expandIcon, TextView tabName) {
    super(bindingComponent, view, fieldCount);
    this.expandIcon = expandIcon;
    this.tabName = tabName;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
