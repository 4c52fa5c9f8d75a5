/*
 * Abstract base binding that keeps a Lottie animation view, two text views, an included content
 * binding and an AdCompletionCallback; the third TextView and the FrameLayout arguments are not
 * stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class LottieTextBaseBinding extends ViewDataBinding {
  public final AdCompletionCallback callback;
  public final ContentIncludeBinding content;
  public final LottieAnimationView laximg;
  public final TextView labelView;
  public final TextView textView;
  // The included header and watch tip under the names that SecurityCheckBinding uses.
  public final ContentIncludeBinding header;
  public final AdCompletionCallback watchTip;

  public LottieTextBaseBinding(Object bindingComponent, View view, int localFieldCount, AdCompletionCallback callback, ContentIncludeBinding content, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, TextView textView3, FrameLayout frameLayout) {
    super(bindingComponent, view, localFieldCount);
    this.callback = callback;
    this.content = content;
    // header and watchTip alias content and callback, so each pair refers to one object.
    this.header = content;
    this.watchTip = callback;
    this.textView = textView;
    this.laximg = lottieAnimationView;
    // The second TextView argument becomes labelView.
    this.labelView = textView2;
  }
}
