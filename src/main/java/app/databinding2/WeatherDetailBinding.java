/*
 * Abstract binding that keeps a weather detail layout's temperature text, description text, icon
 * and ConstraintLayout root as final fields set in the constructor. It leaves any binding of
 * values to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tempTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Views arrive in the order temperature, root, description, icon, and each is stored under the
   * field of the same name.
   */
  public WeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tempTv, ConstraintLayout rootLayout, TextView descTv, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempTv = tempTv;
    this.rootLayout = rootLayout;
    this.descTv = descTv;
    this.iconIv = iconIv;
  }
}
