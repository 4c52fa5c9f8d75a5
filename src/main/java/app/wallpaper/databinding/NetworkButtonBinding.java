/*
 * Abstract binding for the network-error layout that exposes its refresh button;
 * WallpaperFragmentBinding holds one as its included child binding.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkButtonBinding extends ViewDataBinding {
  public final AppCompatButton refreshButton;

  public NetworkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }
}
