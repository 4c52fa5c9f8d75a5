/*
 * Holds the views of a ConstraintLayout that shows a Lottie animation with a title and a
 * description. Subclasses pass in views they have already found, and the constructor keeps all
 * four as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (description, root, animation, title) differs from the field order. Each
   * argument is assigned to the field of the same name.
   */
  public LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, ConstraintLayout rootLayout, LottieAnimationView lottieView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
