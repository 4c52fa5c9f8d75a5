/*
 * Abstract base binding for a layout with four text views, kept as public final fields in the
 * order the subclass passes them.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperTextBaseBinding extends ViewDataBinding {
  public static final int NONE;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;

  static {
    NONE = 0;
  }

  /**
   * Order matters: WallpaperLockDialogBinding passes slots 4, 2, 1 and 3, so firstText is the view
   * mapped from wallpaper_dialog_lock_cancel and thirdText the one from
   * wallpaper_dialog_lock_screen.
   */
  public WallpaperTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
