/*
 * Typed holder for views of a layout with a frame, a body layout, a progress bar and text views.
 * StatusContentBinding passes its mapped views to the constructor, which fills the five final
 * fields.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class StatusBaseBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final LinearLayout bodyLayout;

  public final ProgressBar loadingBar;

  public final TextView statusText;

  public final TextView footerText;

  public StatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, LinearLayout bodyLayout, ProgressBar loadingBar,
      TextView statusText, EmptyStatusBarView statusView, ConstraintLayout titleLayout,
      TextView titleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.bodyLayout = bodyLayout;
    this.loadingBar = loadingBar;
    this.statusText = statusText;
    // footerText takes the parameter titleNameTv. In StatusContentBinding this is slot 3, the
    // title_name_tv view.
    this.footerText = titleNameTv;
  }
}
