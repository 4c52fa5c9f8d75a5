/*
 * Base binding for quavilor_item_guide_first that keeps only the image view as a field.
 * CountdownDialogBinding supplies the views.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.pgdandroidix.mlctsfactor.R;

public abstract class QuavilorItemGuideFirstBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ImageView iconView;

  public QuavilorItemGuideFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LottieAnimationView guideLottie,
      FrameLayout guideLottieLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public static QuavilorItemGuideFirstBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached view, so no parent layout
    // parameters are applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quavilor_item_guide_first, null, false, null);
  }
}
