/*
 * Abstract holder for a title area of three text views, a share text view, a Lottie animation view
 * and the root constraint layout. A concrete subclass passes the views found in its layout through
 * the constructor, which stores each in a public final field; no binding logic lives here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TitleAnimBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;
  public final TextView captionText;
  public final ConstraintLayout rootLayout;
  public final TextView shareText;
  public final TextView subtitleText;
  public final TextView titleText;
  public TitleAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView captionText,
      ConstraintLayout rootLayout, LottieAnimationView animationView, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.shareText = shareText;
  }

}
