/*
 * Base for a binding that keeps a title text view, a subtitle text view and an icon image view,
 * assigned in that parameter order at construction.
 */
package app.classify.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;

  public TextPairBaseBinding(Object bindingComponent, View view, int fieldCount,
                             TextView textView, TextView textView2, ImageView imageView) {
    super(bindingComponent, view, fieldCount);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.iconView = imageView;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, so no layout variable is accepted.
    return false;
  }
}
