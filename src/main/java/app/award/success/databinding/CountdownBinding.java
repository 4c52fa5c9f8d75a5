package app.award.success.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** A dialog's skip countdown, as CountdownTickAction reads it: the counting skip button and the icon shown after. */
public abstract class CountdownBinding extends ViewDataBinding {

  public final TextView skipBtn;
  public final ImageView skipIcon;

  protected CountdownBinding(Object bindingComponent, View root, int localFieldCount, TextView skipBtn,
      ImageView skipIcon) {
    super(bindingComponent, root, localFieldCount);
    this.skipBtn = skipBtn;
    this.skipIcon = skipIcon;
  }
}
