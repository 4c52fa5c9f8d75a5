/*
 * Typed holder for views of a layout with a frame, a body layout, a progress bar, an image view
 * and two text views. A subclass passes its mapped views in constructor order, and six of them are
 * kept in final fields.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final LinearLayout bodyLayout;

  public final ProgressBar loadingBar;

  public final TextView statusText;

  public final ImageView statusIcon;

  public final TextView hintText;

  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, LinearLayout bodyLayout, ProgressBar loadingBar,
      TextView statusText, ConstraintLayout titleLayout, EmptyStatusBarView titleStatus,
      ImageView titleTextScaleIv, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.bodyLayout = bodyLayout;
    this.loadingBar = loadingBar;
    this.statusText = statusText;
    // statusIcon takes the parameter named titleTextScaleIv. The other fields take parameters with
    // matching names.
    this.statusIcon = titleTextScaleIv;
    this.hintText = hintText;
  }
}
