/*
 * Abstract base binding that keeps a Lottie animation view, three text views, a FrameLayout, an
 * included content binding and an AdCompletionCallback in final fields; the ImageView argument is
 * not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class LottieFooterBaseBinding extends ViewDataBinding {
  public final AdCompletionCallback callback;
  public final ContentIncludeBinding content;
  public final TextView labelView;
  public final FrameLayout layout;
  public final LottieAnimationView laximg;
  public final TextView textView;
  public final TextView valueView;

  /**
   * Arguments map by position: the first TextView becomes textView, the next two become labelView
   * and valueView, and the FrameLayout becomes layout.
   */
  public LottieFooterBaseBinding(Object bindingComponent, View view, int localFieldCount, AdCompletionCallback callback, ContentIncludeBinding content, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, TextView textView3, FrameLayout frameLayout) {
    super(bindingComponent, view, localFieldCount);
    this.callback = callback;
    this.content = content;
    this.textView = textView;
    this.laximg = lottieAnimationView;
    this.labelView = textView2;
    this.valueView = textView3;
    this.layout = frameLayout;
  }
}
