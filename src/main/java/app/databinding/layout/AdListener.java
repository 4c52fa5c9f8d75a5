/*
 * Holds typed references to views of one inflated layout, so callers use fields instead of looking
 * views up by id. A concrete subclass maps the views out of the layout and passes them to the
 * constructor, which stores eleven of them in final fields.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class AdListener extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final TextScaleTextView titleView;

  public final LinearLayout loadingLayout;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final ImageButton searchButton;

  public final TextView hotNewsText;

  public final ImageView statusIcon;

  public final TextView timeText;

  public final TextView dateText;

  /**
   * The constructor first hands the component, root and local field count to ViewDataBinding, then
   * copies the views into the fields. Because the fields are final, each is set once here, and
   * this is the only place that decides which view backs which field.
   */
  public AdListener(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, TextScaleTextView titleView, LinearLayout loadingLayout,
      ProgressBar loadingBar, TextView titleText, LinearLayout contentLayout,
      ImageButton searchButton, TextView hotNewsText, ConstraintLayout titleLayout,
      EmptyStatusBarView titleStatus, ImageView titleTextScaleIv, TextView titleTimeTv,
      TextView titleWeekTv, Barrier topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.loadingLayout = loadingLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.searchButton = searchButton;
    this.hotNewsText = hotNewsText;
    // Three fields take parameters with different names: statusIcon comes from titleTextScaleIv,
    // timeText from titleTimeTv and dateText from titleWeekTv.
    this.statusIcon = titleTextScaleIv;
    this.timeText = titleTimeTv;
    this.dateText = titleWeekTv;
  }
}
