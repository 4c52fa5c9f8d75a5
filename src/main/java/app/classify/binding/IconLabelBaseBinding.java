/*
 * Base for a binding that exposes an icon image view and a label text view, both fixed at
 * construction from the views a subclass passes in.
 */
package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView label;

  public IconLabelBaseBinding(Object bindingComponent, View view, int fieldCount, ImageView imageView,
                              TextView textView) {
    super(bindingComponent, view, fieldCount);
    this.icon = imageView;
    this.label = textView;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every variable id, so no layout variable can be set through this binding.
    return false;
  }
}
