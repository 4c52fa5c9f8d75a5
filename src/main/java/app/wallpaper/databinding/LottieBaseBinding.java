/*
 * Abstract base binding for the lock-screen tips layout that keeps its Lottie animation view and
 * offers an inflate helper that builds the binding the data binding mappers create for that
 * layout.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.main.module.wallpaper.LayoutIds;

public abstract class LottieBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final LottieAnimationView animationView;

  static {
    NONE = 0;
  }

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks;
   * LockScreenTipsBinding passes 0.
   */
  public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  /** Inflates the layout and binds it through the data binding mappers. */
  public static LottieBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout id picks the binding class, so the result is whatever subclass the mapper
    // registers for wallpaper_dialog_lock_screen_tip; no binding component is supplied.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.wallpaper_dialog_lock_screen_tip, parent, attachToParent, null);
  }
}
