/*
 * Typed holder for five views of one layout: a button, a seek bar and three linear layouts. A
 * subclass passes them in constructor order, and each field is assigned exactly once there.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class PresenterView extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final LinearLayout loadingLayout;

  public final SeekBar seekBar;

  public final LinearLayout footerLayout;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   */
  public PresenterView(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout contentLayout, LinearLayout loadingLayout,
      SeekBar seekBar, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.seekBar = seekBar;
    this.footerLayout = footerLayout;
  }
}
