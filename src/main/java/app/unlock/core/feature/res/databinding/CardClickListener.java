/*
 * Holds the unlock card's two views, the ad container and the close button, for a data-binding
 * subclass to fill in; inflate builds the card from its layout.
 */
package app.unlock.core.feature.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The unlock card (layout ul__layout_unlock_card): the ad's container and its close button. */
public abstract class CardClickListener extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final ImageView closeView;

  protected CardClickListener(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
      ImageView closeView) {
    // localFieldCount is how many observable fields the subclass watches.
    super(bindingComponent, root, localFieldCount);
    this.adContainer = adContainer;
    this.closeView = closeView;
  }

  public static CardClickListener inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null binding component makes data binding fall back to its default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ul__layout_unlock_card, root, attachToRoot, null);
  }
}
