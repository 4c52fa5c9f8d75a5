/*
 * Holds the views of a scrolling home screen as final fields: a CoverScrollView, a swipe-refresh
 * loading layout, three frames and a background image. The static inflate turns
 * tq_fragment_abs_home into a WeatherHomeBinding. The getters return those same fields under the
 * names the home page uses, so callers can work with either.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import net.pgdandroidix.mlctsfactor.R;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
  public static final int layoutModeId;

  static {
    // Assigned in a static block, so the value is always 0.
    layoutModeId = 0;
  }

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final CoverScrollView scrollView;

  @NonNull
  public final SwipeRefreshLoadingStateLayout refreshLayout;

  @NonNull
  public final ImageView bgIv;

  /**
   * Of the eight views passed in, bottomLayout and contentFrame are not stored, and the rest land
   * in fields of the same name.
   */
  public ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverScrollView scrollView, SwipeRefreshLoadingStateLayout refreshLayout,
      FrameLayout adFrame, AutoInsetView bottomLayout, FrameLayout contentFrame, FrameLayout centerFrame,
      FrameLayout rightFrame, ImageView bgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.adFrame = adFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.bgIv = bgIv;
  }

  /** Inflates the weather home's layout, tq_fragment_abs_home, into its binding. */
  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No binding component is passed; with attachToRoot true and root non-null, LayoutInflater
    // returns root itself, so the binding gets the parent rather than the layout's top view.
    return new WeatherHomeBinding(null, inflater.inflate(R.layout.tq_fragment_abs_home, root, attachToRoot));
  }

  // The views under the names of their ids in that layout, as the home page reads them.
  public SwipeRefreshLoadingStateLayout getRefreshing() {
    return refreshLayout;
  }

  public CoverScrollView getHomeScrollView() {
    return scrollView;
  }

  public FrameLayout getTqHomeNewsLayout() {
    // The news area is the right frame.
    return rightFrame;
  }

  public FrameLayout getTqHomeMainLayout() {
    // The main area is the center frame.
    return centerFrame;
  }

  public FrameLayout getTopBgView() {
    // Returns adFrame, so bgIv is reachable only through its field.
    return adFrame;
  }
}
