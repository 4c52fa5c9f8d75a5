/*
 * Holds an ad container layout's custom AdContainerFrameLayout and its LinearLayout root as final
 * fields that a subclass supplies once through the constructor. The class is abstract and binds no
 * data of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

public abstract class AdContainerBinding extends ViewDataBinding {
  @NonNull
  public final AdContainerFrameLayout adContainer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and only the two views are kept.
   */
  public AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerFrameLayout adContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }
}
