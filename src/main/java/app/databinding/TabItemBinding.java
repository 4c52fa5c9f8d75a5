/*
 * Abstract binding for a tab item layout that keeps its image view, two text views and badge view,
 * which a subclass passes in after finding them in the inflated view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemBinding extends ViewDataBinding {
  public final TextView itemTabBadgeTv;

  public final View itemTabBadgeView;

  public final ImageView itemTabIv;

  public final TextView itemTabTv;

  public TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTabBadgeTv, View itemTabBadgeView, ImageView itemTabIv, TextView itemTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTabBadgeTv = itemTabBadgeTv;
    this.itemTabBadgeView = itemTabBadgeView;
    this.itemTabIv = itemTabIv;
    this.itemTabTv = itemTabTv;
  }
}
