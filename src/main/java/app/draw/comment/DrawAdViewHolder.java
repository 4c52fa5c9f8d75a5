/*
 * Shows a draw-feed ad inside a list item. Binding registers for player-state events, sets up the
 * common layout, and then either loads an ad through AdFactory with a MediaRepository callback or
 * reattaches the presenter it already holds. Player-state events for this item's position hide or
 * show the ad container. Unbinding drops the listener, clears the views, and pauses and releases
 * the presenter, so the next bind loads a new ad. ooooOOo must run before the bind step, because
 * only it looks up adContainer and commLayout.
 */
package app.draw.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdHolder;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.dp.sdk.core.internal.bus.Event;
import app.dp.sdk.core.internal.bus.EventBus;
import app.dp.sdk.core.internal.bus.EventListener;
import app.content.feed.module.core.event.PlayerStateEvent;
import feed.model.FeedItem;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

public class DrawAdViewHolder extends BaseDrawAdHolder {
    public DrawAd adPresenter;
    public FrameLayout adContainer;
    public AdRequestKey requestKey;
    /**
     * Position given to the constructor, used only to pick the bottom offset; adPosition is the
     * position of the currently bound item.
     */
    public int position;
    public DPWidgetDrawParams drawParams;
    public int adPosition;
    public DrawAdListeners.AdClickListener clickListener;
    public FeedItem adData;
    public DPDrawAdCommLayout commLayout;
    /**
     * True after unbind, false after each bind.
     */
    public boolean paused = false;
    public ViewGroup parentView;
    public View adView;
    public View emptyView;
    public boolean rendering;
    /**
     * Hides the container while the player at this item's position is paused and shows it
     * otherwise; events for other positions are ignored. Any exception stays inside the listener.
     */
    public EventListener videoStateListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof PlayerStateEvent) {
                    PlayerStateEvent state = (PlayerStateEvent) event;
                    if (adPosition == state.position) {
                        adContainer.setVisibility(state.paused ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Clears the container, installs a new AdDialogBinding video listener built with the
     * presenter's extras, then adds the presenter's view again.
     */
    public final void rebindAd() {
        adContainer.removeAllViews();
        rendering = false;
        if (adPresenter != null) {
            Map<String, Object> extras = adPresenter.getExtras();
            adPresenter.setVideoListener(new AdDialogBinding(this, adPosition, adPresenter, extras));
        }
        // This line is outside the null check, so callers must set adPresenter first; the bind
        // step calls this only when it is set.
        adView = adPresenter.getView();
        if (adView != null) {
            adContainer.addView(adView);
        }
    }

    // Takes the ad's EmptyView out of its parent; onResume puts it back.
    @Override
    public void onViewDetached() {
        if (adPresenter != null) {
            try {
                // parentView is kept so that onResume can put the view back into the same parent.
                emptyView = findEmptyView(adView);
                if (emptyView != null) {
                    ViewParent parent = emptyView.getParent();
                    if (parent instanceof ViewGroup) {
                        // If the new parent is not a ViewGroup, parentView keeps its earlier
                        // value.
                        parentView = (ViewGroup) parent;
                    }
                    if (parentView != null && emptyView != null) {
                        parentView.removeView(emptyView);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Gives the layout resource inflated for this item type.
     */
    @Override
    public Object o00o00o() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void onResume() {
        try {
            // Removing first keeps addView from failing on a view that still has a parent. Either
            // way the EmptyView ends up as the parent's last child.
            if (parentView != null && emptyView != null) {
                parentView.removeView(emptyView);
                parentView.addView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Depth-first search by simple class name. A matching child is returned before its own
     * children are searched. A non-ViewGroup, or a tree with no match, gives null. Example:
     * container > frame > EmptyView finds the EmptyView while scanning frame's children.
     */
    public final View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                view = group.getChildAt(i);
                if ("EmptyView".equals(view.getClass().getSimpleName())) {
                    return view;
                }
                View found = findEmptyView(view);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void o0OoO00o(boolean firstTime, Object data, int position, View v) {
        FeedItem ad = (FeedItem) data;
        adPosition = position;
        adData = ad;
        paused = false;
        // Registered on each bind and removed again in o0oOOo.
        EventBus.getInstance().register(videoStateListener);
        commLayout.setClickDrawListener(clickListener);
        // Bottom offset comes from the constructor position together with the widget's
        // mBottomOffset.
        commLayout.ooooOOo(DrawFragment.getBottomOffset(this.position, drawParams.mBottomOffset));
        commLayout.o00o00o();
        adContainer.setVisibility(View.VISIBLE);
        // With no presenter (first bind, or any bind after an unbind), an ad is requested by the
        // item's ad id and MediaRepository receives the result; otherwise the existing presenter
        // is reattached.
        if (adPresenter == null) {
            AdHolder holder = new AdHolder();
            holder.adId = adData.adId;
            AdFactory.getInstance().loadAd(requestKey, holder, new MediaRepository(this));
        } else {
            rebindAd();
        }
    }

    @Override
    public void o0oOOo() {
        paused = true;
        EventBus bus = EventBus.getInstance();
        EventListener item = videoStateListener;
        try {
            // Removes the listener straight from the bus's listener collection; any failure there
            // is ignored.
            bus.listeners.remove(item);
        } catch (Throwable e) {
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (adPresenter != null) {
            adPresenter.pause();
            // Clearing the presenter makes the next bind request a new ad instead of rebinding.
            adPresenter = null;
        }
        if (commLayout != null) {
            commLayout.o0oOOo();
        }
    }

    public DrawAdViewHolder(int pos, AdRequestKey key, DrawAdListeners.AdClickListener listener, DPWidgetDrawParams params) {
        position = pos;
        requestKey = key;
        clickListener = listener;
        drawParams = params;
    }

    @Override
    public void bindActivity(Activity activity, DrawAd.DownloadListener2 listener) {
        // Has no effect until a presenter has been set.
        if (adPresenter != null) {
            adPresenter.bindDownloadListener(activity, listener);
        }
    }

    @Override
    public void ooooOOo(Object data, int position, View v) {
        FeedItem ad = (FeedItem) data;
        adPosition = position;
        adData = ad;
        paused = false;
        // The bind step, rebindAd and the player-state listener all depend on these two views.
        adContainer = (FrameLayout) v.findViewById(R.id_2.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) v.findViewById(R.id_2.ttdp_draw_item_ad_comm_layout);
    }
}
