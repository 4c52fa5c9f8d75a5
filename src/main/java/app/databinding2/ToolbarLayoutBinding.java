/*
 * Holds a toolbar page's views and a nested ContentStateBinding as final fields set once in the
 * constructor. Getters expose some of them under home-header names: the title as the selected
 * location, the more icon as the share icon, the content layout as the top bar and the nested
 * binding as the news bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block.
   */
  public static final int layoutModeId;

  static {
    layoutModeId = 0;
  }

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  public final ContentStateBinding contentState;

  /**
   * Arguments map one to one onto the fields in signature order, with the nested binding last.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView backIv, ImageView shareIv, ImageView moreIv,
      LinearLayout bottomLayout, ImageView closeIv, TextView titleTv, Toolbar toolbar,
      LinearLayout footerLayout, ContentStateBinding contentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backIv = backIv;
    this.shareIv = shareIv;
    this.moreIv = moreIv;
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.contentState = contentState;
  }

  // The home header reads these views under their layout names.
  public TextView getSelectedLocation() {
    return titleTv;
  }

  public ImageView getHomeTopShareIv() {
    // Hands back moreIv, so shareIv is reached only through its public field.
    return moreIv;
  }

  public ConstraintLayout getHomeTopBar() {
    return contentLayout;
  }

  public ContentStateBinding getTopNewsBar() {
    return contentState;
  }
}
