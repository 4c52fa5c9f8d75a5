/*
 * Holds the views of a layout with a frame, an image and a title text. Subclasses supply views
 * they have already found. The constructor takes a placeholder view too but keeps only the title,
 * image and frame as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, TextView titleText, ImageView imageView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }
}
