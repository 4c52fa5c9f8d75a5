/*
 * Abstract base that stores an included AdCompletionCallback and an included ContentIncludeBinding
 * passed in by a subclass. Each of the two is stored under two field names.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class LottieHeaderBinding extends ViewDataBinding {

  public final ContentIncludeBinding tipBinding;

  public final AdCompletionCallback headerBinding;
  // The included header and watch tip under the names that SignalBoostBinding uses.
  public final ContentIncludeBinding header;
  public final AdCompletionCallback watchTip;

  public LottieHeaderBinding(Object bindingComponent, View root, int localFieldCount
          , AdCompletionCallback headerBinding, ContentIncludeBinding tipBinding, LottieAnimationView lottieView, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    // After these four assignments, header and tipBinding point to the same ContentIncludeBinding,
    // and watchTip and headerBinding point to the same AdCompletionCallback.
    this.headerBinding = headerBinding;
    this.tipBinding = tipBinding;
    this.header = tipBinding;
    this.watchTip = headerBinding;
  }
}
