/*
 * Abstract base binding that keeps a row's two images, its title text and its LinearLayout root in
 * final fields for subclasses and callers; it adds no binding logic.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class JumpItemBaseBinding extends ViewDataBinding {
  public final ImageView leftIcon;
  public final LinearLayout rootLayout;
  public final ImageView rightIcon;
  public final TextView titleText;

  /**
   * The second ImageView argument becomes rightIcon, not the first.
   */
  public JumpItemBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView) {
    super(bindingComponent, view, localFieldCount);
    this.leftIcon = imageView;
    this.rootLayout = linearLayout;
    this.rightIcon = imageView2;
    this.titleText = textView;
  }
}
