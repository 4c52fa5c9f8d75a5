/*
 * Abstract base binding that keeps a Lottie animation view, three text views, an included content
 * binding and an AdCompletionCallback in final fields; the FrameLayout argument is not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class LottieDetailBaseBinding extends ViewDataBinding {
  public final AdCompletionCallback callback;
  public final ContentIncludeBinding content;
  public final LottieAnimationView laximg;
  public final TextView labelView;
  public final TextView textView;
  public final TextView valueView;

  /**
   * Arguments map by position: the first TextView becomes textView, and the next two become
   * labelView and valueView.
   */
  public LottieDetailBaseBinding(Object bindingComponent, View view, int localFieldCount, AdCompletionCallback callback, ContentIncludeBinding content, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, TextView textView3, FrameLayout frameLayout) {
    super(bindingComponent, view, localFieldCount);
    this.callback = callback;
    this.content = content;
    this.textView = textView;
    this.laximg = lottieAnimationView;
    this.labelView = textView2;
    this.valueView = textView3;
  }
}
