/*
 * Holds a clean-up menu row's four views for data binding. The constructor stores each argument in
 * the field of the same name, and setVariable returns false for every variable id, so the layout
 * binds no variables.
 */
package app.classify.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A clean-up menu row: its action button, summary, icon and title. */
public abstract class FeedCallback extends ViewDataBinding {

  public final TextView action;
  public final TextView summary;
  public final ImageView icon;
  public final TextView title;

  public FeedCallback(Object bindingComponent, View view, int fieldCount, TextView action, TextView summary, ImageView icon, TextView title) {
    super(bindingComponent, view, fieldCount);
    this.action = action;
    this.summary = summary;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
