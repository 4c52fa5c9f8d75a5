/*
 * Loads pages of a news feed, places ad slots among the items and hands the result to the attached
 * SceneRecord view. loadNews sends the request through AdManager; its callback reports timing to
 * the FeedEventTracker, sends item summaries to the DPWidgetNewsParams listener, and passes the
 * list through toDisplayList, which inserts FeedAdItem placeholders using counters kept across
 * pages. When the first ad is not ready, a successful response is parked in pendingAdResult and
 * released by handleMessage on message 1. That message comes from jsBridge when a matching
 * AdLoadEvent arrives on EventBus, or after a delay. setAdKey supplies the ad key used in every
 * AdFactory call and the code id that jsBridge matches.
 */
package app.dp.sdk.core.internal.news;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.lib.util.AdSwitch;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import app.dp.sdk.core.internal.ad.AdFillReporter;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import app.dp.sdk.core.internal.ad.AdTimeoutConfig;
import app.dp.sdk.core.internal.base.BasePresenter;
import app.dp.sdk.core.internal.base.BaseView;
import app.dp.sdk.core.internal.base.PresenterView;
import app.dp.sdk.core.internal.bus.Event;
import app.dp.sdk.core.internal.bus.EventBus;
import app.dp.sdk.core.internal.bus.EventListener;
import app.dp.sdk.core.internal.event.AdLoadEvent;
import app.dp.sdk.core.internal.model.FeedAdItem;
import feed.model.FeedItem;
import app.dp.news.item.FeedEventTracker;
import app.dp.sdk.core.internal.net.AdManager;
import app.dp.sdk.core.internal.net.ApiCallback;
import app.dp.sdk.core.internal.net.RespUtils;
import app.dp.sdk.core.internal.request.RequestConfig;
import app.dp.sdk.core.internal.response.FeedResponse;
import app.dp.sdk.core.internal.settings.AdSettings;
import app.dp.sdk.core.internal.utils.AppContextHolder;
import app.dp.sdk.core.internal.utils.Logger;
import app.dp.sdk.core.internal.utils.MainHandler;
import app.dp.sdk.core.internal.utils.ScreenUtils2;

public class NewsPresenter extends BasePresenter implements PresenterView, MainHandler.HandlerCallback {
    /**
     * Ad request key passed to every AdFactory and AdFillReporter call; set by setAdKey.
     */
    public AdRequestKey swipeBackLayout;
    /**
     * Code id that an AdLoadEvent must carry to release a parked response; copied from the ad
     * key's userId in setAdKey.
     */
    public String pendingId;
    public String dragView;
    /**
     * Widget parameters supplying the scene, ad code id, padding and the two listeners notified of
     * request and ad-fill outcomes.
     */
    public DPWidgetNewsParams loadingLayout;
    /**
     * Extra parameters sent with each news request and stored as extras on a built ad key.
     */
    public Map<String, Object> titleView;
    public FeedEventTracker replyPage;

    /**
     * Set when a request starts and cleared on error, on immediate delivery, or when a parked
     * response is released, so that overlapping loadNews calls are dropped.
     */
    public boolean requesting = false;

    /**
     * Successful response held back while waiting for the first ad; null when nothing is waiting.
     */
    public PendingAd pendingAdResult;

    /**
     * True until toDisplayList reaches the first ad position; it turns false there even if no ad
     * was available.
     */
    public boolean firstAdPending = true;
    public boolean followAdPending = true;
    /**
     * Items added since the last ad slot. Reset only by a refresh or an inserted ad, so spacing
     * carries over across load-more pages.
     */
    public int itemsSinceAd = 0;
    /**
     * Running position of every item and ad slot produced, reported with each fill failure.
     */
    public int itemIndex = -1;

    public int pageIndex = 1;
    /**
     * Cleared only on success, so a failed first load is retried as "open" with page 1.
     */
    public boolean mFirstRequest = true;
    public boolean closeButton = false;
    public MainHandler commentCount;
    /**
     * Per-request start time and type, keyed by the callback's hashCode and removed when that
     * callback finishes.
     */
    public Map<Integer, AdListenerRegistry> pageUrl;

    /**
     * The handler is bound to the main looper, so message 1 and the delivery it triggers always
     * run on the main thread.
     */
    public NewsPresenter() {
        commentCount = new MainHandler(Looper.getMainLooper(), this);
        pageUrl = new ConcurrentHashMap<>();
    }
    /**
     * Timing record for one in-flight request, read back to compute load duration.
     */
    public static class AdListenerRegistry {
        public long startTime;
        public int requestType;
    }


    /**
     * A successful response held back until the first ad loads, with the refresh flag it must be
     * delivered with.
     */
    public static class PendingAd {

        public PendingAd(boolean refresh, FeedResponse response) {
            this.refresh = refresh;
            this.response = response;
        }

        public boolean refresh;
        public FeedResponse response;
    }

    /**
     * Registers jsBridge as soon as a view is attached, so ad-load events are seen before any
     * response is parked.
     */
    @Override
    public void attach(BaseView view) {
        this.actionListener = (SceneRecord) view;
        EventBus.getInstance().register(jsBridge);
    }

    /**
     * Drops the view and the listener and cancels pending messages; a parked response stays in
     * pendingAdResult but no longer blocks new requests.
     */
    @Override
    public void detach() {
        this.actionListener = null;
        EventBus eventBus = EventBus.getInstance();
        try {
            eventBus.listeners.remove(jsBridge);
        } catch (Throwable ignored) {
        }
        commentCount.removeCallbacksAndMessages(null);
        // The timeout message was just removed, so without this the parked request would keep
        // requesting set forever.
        if (pendingAdResult != null) {
            requesting = false;
        }
    }

    /**
     * showLoadingStatus 2 sends a "single_feed" request and 1 a normal one. Any other value issues
     * no request.
     */
    public final void loadNews(final boolean refresh, final String page, final int showLoadingStatus) {
        if (requesting) {
            return;
        }

        requesting = true;

        if (refresh) {
            Logger.d("NewsPresenter", "onDPRefreshStart", null);
            if (loadingLayout != null && loadingLayout.mListener != null) {
                loadingLayout.mListener.onDPRefreshStart();
            }
        }

        if (loadingLayout != null && loadingLayout.mListener != null) {
            loadingLayout.mListener.onDPRequestStart(null);
            Logger.d("NewsPresenter", "onDPRequestStart", null);
        }

        // The first load is "open" on page 1, a later refresh advances pageIndex, and load-more
        // reuses the current page index.
        String refreshType = "";
        int requestType = 0;
        if (mFirstRequest) {
            requestType = 0;
            refreshType = "open";
            pageIndex = 1;
        } else if (refresh) {
            requestType = 1;
            refreshType = "refresh";
            pageIndex++;
        } else {
            requestType = 2;
            refreshType = "loadmore";
        }

        // Ad info is attached only when the config switch is 1 and the category is "__all__".
        String adId = null;
        if (AdSettings.getInstance().config.adInfoSwitch == 1
                && page != null
                && page.equals("__all__")) {
            adId = AdFactory.getInstance().getAdInfo(swipeBackLayout);
        }

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                FeedResponse response = (FeedResponse) data;
                // Inside this anonymous class hashCode() is the callback's own, matching the key
                // registered below.
                NewsPresenter.this.mFirstRequest = false;

                Logger.d("NewsPresenter", "news response: " + response.getItems().size(), null);

                // A refresh restarts ad placement from scratch, so the first-ad wait and spacing
                // apply to the new list.
                if (refresh) {
                    firstAdPending = true;
                    followAdPending = true;
                    itemsSinceAd = 0;
                    pendingAdResult = null;
                }

                if (replyPage != null) {
                    // Same callback hash as used at registration, so this finds the entry created
                    // before the request was sent.
                    int callbackId = hashCode();
                    AdListenerRegistry registry = getRegistry(callbackId);
                    pageUrl.remove(callbackId);
                    replyPage.reportFeedLoad(
                            SystemClock.elapsedRealtime() - registry.startTime,
                            registry.requestType,
                            closeButton ? 1 : 0,
                            0,
                            loadingLayout.mScene
                    );
                }

                // Deliver at once when ads are off for this page, when the first ad slot is
                // already past, or when AdFactory already has the ad at index 0.
                if (AdSwitch.isAdDisabled(page)
                        || !firstAdPending
                        || AdFactory.getInstance().hasAd(swipeBackLayout, 0)) {
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.listeners.remove(jsBridge);
                    } catch (Throwable ignored) {
                    }
                    requesting = false;
                    if (NewsPresenter.this.actionListener != null) {
                        ((SceneRecord)actionListener).onResult(refresh, toDisplayList(response.getItems()));
                    }

                } else {
                    // hold the list until the first ad arrives or the wait runs out
                    pendingAdResult = new PendingAd(refresh, response);
                    // Removing before registering keeps jsBridge in the listener list only once.
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.listeners.remove(jsBridge);
                    } catch (Throwable ignored) {
                    }
                    eventBus.register(jsBridge);
                    // Timeout fallback: the parked list is delivered after 500 ms plus the
                    // configured wait, even if no ad arrives.
                    commentCount.sendEmptyMessageDelayed(1, 500 + AdTimeoutConfig.getInstance().getWaitTime());
                }

                if (loadingLayout != null && loadingLayout.mListener != null) {
                    List<FeedItem> list = response.getItems();
                    // An empty list is still reported to the listener as failure code -3, after
                    // the view has been handed the empty result.
                    if (list.isEmpty()) {
                        loadingLayout.mListener.onDPRequestFail(-3, RespUtils.getMessage(-3), null);
                        Logger.d("NewsPresenter", "onDPRequestFail: code = -3, msg = " + RespUtils.getMessage(-3), null);
                    } else {
                        // Builds one summary map per item, with the response's req_id repeated in
                        // each. author_name is present only when the item has an author.
                        ArrayList<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
                        Map<String, Object> map = null;
                        for (FeedItem news : list) {
                            map = new HashMap<>();
                            map.put("req_id", response.reqId);
                            map.put("group_id", news.groupId);
                            map.put("title", news.title);
                            map.put("video_duration", news.getVideoDuration());
                            map.put("video_size", news.getVideoSize());
                            map.put("category", news.category);
                            if (news.author != null) {
                                map.put("author_name", news.author.name);
                            }
                            map.put("content_type", news.getContentType());
                            map.put("is_stick", news.isStick);
                            map.put("cover_list", news.coverList);

                            mapList.add(map);
                        }
                        loadingLayout.mListener.onDPRequestSuccess(mapList);

                        for (int i = 0; i < mapList.size(); i++) {
                            Logger.d("NewsPresenter", "onDPRequestSuccess i = " + i + ", map = " + mapList.get(i), null);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message, Object data) {
                // The error payload may be null; only a non-null payload gives the listener a map
                // with req_id.
                FeedResponse response = (FeedResponse) data;
                Logger.d("NewsPresenter", "news error: " + code + ", " + message, null);

                int callbackId = hashCode();
                requesting = false;

                if (replyPage != null) {
                    AdListenerRegistry registry = getRegistry(callbackId);
                    pageUrl.remove(callbackId);
                    replyPage.reportFeedLoad(
                            SystemClock.elapsedRealtime() - registry.startTime,
                            registry.requestType,
                            closeButton ? 1 : 0,
                            code,
                            loadingLayout.mScene
                    );
                }

                // The view receives null as the list so it can end its loading state.
                if (NewsPresenter.this.actionListener != null) {
                    ((SceneRecord)actionListener).onResult(refresh, null);
                }

                if (loadingLayout != null && loadingLayout.mListener != null) {
                    if (response == null) {
                        loadingLayout.mListener.onDPRequestFail(code, message, null);
                        Logger.d("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message, null);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", response.reqId);
                        loadingLayout.mListener.onDPRequestFail(code, message, map);
                        Logger.d("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map, null);
                    }
                }
            }
        };

        // Registered before the request is sent, so the callback can compute elapsed time from
        // this start.
        AdListenerRegistry registry = getRegistry(callback.hashCode());
        registry.startTime = SystemClock.elapsedRealtime();
        registry.requestType = requestType;

        RequestConfig requestConfig = RequestConfig.create();
        requestConfig.adInfo = adId;
        requestConfig.category = page;
        requestConfig.refreshType = refreshType;
        requestConfig.pageIndex = pageIndex;

        if (showLoadingStatus == 2) {
            requestConfig.requestType = "single_feed";
            requestConfig.scene = loadingLayout.mScene;
            AdManager.getInstance().requestNews(callback, requestConfig, titleView);
        }
        else if (showLoadingStatus == 1) {
            requestConfig.scene = loadingLayout.mScene;
            AdManager.getInstance().requestNews(callback, requestConfig, titleView);
        }

    }

    /**
     * Returns a new list mixing FeedItems with FeedAdItem slots, or null for null input. Each ad
     * slot goes before the item whose counter hits the threshold.
     */
    public final List<Object> toDisplayList(List<FeedItem> list) {
        if (list == null) {
            return null;
        }
        // With ads disabled for the category, the items are copied unchanged and the counters are
        // left alone.
        if (AdSwitch.isAdDisabled(dragView)) {
            ArrayList<Object> result = new ArrayList<>();
            for (FeedItem item : list) {
                result.add(item);
            }
            return result;
        }
        int firstPos = AdSettings.getInstance().config.adFirstPos;
        int followSep = AdSettings.getInstance().config.adFollowSep;
        int followPos = AdSettings.getInstance().config.adFollowPos;
        if (firstAdPending) {
            // the first ad never goes before the leading pinned items
            int size = list.size();
            // The pinned-prefix length plus one becomes the minimum first position. For example,
            // with two leading sticky items, size is 3 and the first ad lands after them.
            for (int i = 0; i < list.size(); i++) {
                FeedItem item = list.get(i);
                if (!item.isStick && !item.isFixedPosition()) {
                    size = i;
                    break;
                }
            }
            // If every item is pinned, size is the list length and the +1 places the first ad past
            // the end of this page.
            size++;
            firstPos = Math.max(firstPos, size);
        }
        ArrayList<Object> result = new ArrayList<>();
        int adCount = 0;
        for (FeedItem item : list) {
            // The count includes the current item, so the ad slot is inserted before it.
            int count = this.itemsSinceAd + 1;
            this.itemsSinceAd = count;
            itemIndex++;
            boolean first = firstAdPending;
            // First ad: for example, with firstPos 3 and a counter at 0, the ad goes before the
            // third item.
            if (first && count >= firstPos) {
                firstAdPending = false;
                // adCount indexes the ads already placed in this call, so each slot asks AdFactory
                // for the next one.
                if (AdFactory.getInstance().hasAd(swipeBackLayout, adCount)) {
                    this.itemsSinceAd = 0;
                    result.add(new FeedAdItem());
                    adCount++;
                    itemIndex++;
                } else {
                    // The counter is not reset on failure, so each later item retries and reports
                    // again until an ad is available.
                    onAdFillFail(firstPos, followSep, followPos);
                }
            } else if (!first && followAdPending && count >= followPos - 1) {
                followAdPending = false;
                if (AdFactory.getInstance().hasAd(swipeBackLayout, adCount)) {
                    this.itemsSinceAd = 0;
                    result.add(new FeedAdItem());
                    adCount++;
                    itemIndex++;
                } else {
                    onAdFillFail(firstPos, followSep, followPos);
                }
            } else if (!first && !followAdPending && count >= followSep - 1) {
                if (AdFactory.getInstance().hasAd(swipeBackLayout, adCount)) {
                    this.itemsSinceAd = 0;
                    result.add(new FeedAdItem());
                    adCount++;
                    itemIndex++;
                } else {
                    onAdFillFail(firstPos, followSep, followPos);
                }
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Sends every failure to AdFillReporter; the widget's ad listener gets a map only when it and
     * an ad key exist.
     */
    public final void onAdFillFail(int firstPos, int followSep, int followPos) {
        AdFillReporter.getInstance().reportFillFail(swipeBackLayout, firstPos, followSep, followPos, itemIndex);
        if (loadingLayout != null && loadingLayout.mAdListener != null && swipeBackLayout != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", swipeBackLayout.userId);
            map.put("ad_first_pos", firstPos);
            map.put("ad_follow_sep", followSep);
            map.put("ad_follow_pos", followPos);
            loadingLayout.mAdListener.onDPAdFillFail(map);
        }
    }


    /**
     * Returns the record for this id, creating and storing an empty one first if none exists.
     */
    public final AdListenerRegistry getRegistry(int callbackId) {
        AdListenerRegistry registry = pageUrl.get(callbackId);
        if (registry == null) {
            registry = new AdListenerRegistry();
            pageUrl.put(callbackId, registry);
        }
        return registry;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 is both the timeout and the ad-arrived signal; removing queued copies makes
        // one delivery per wait.
        if (msg.what == 1) {
            commentCount.removeMessages(1);
            // Only a parked response holds the request flag here; an unrelated message 1 leaves it
            // as is.
            if (pendingAdResult != null) {
                requesting = false;
            }
            if (actionListener != null) {
                // With no view attached, the parked response is kept rather than dropped.
                if (pendingAdResult != null) {
                    Logger.d("NewsPresenter", "news msg: first ad come", null);
                    ((SceneRecord)actionListener).onResult(pendingAdResult.refresh, toDisplayList(pendingAdResult.response.getItems()));
                    pendingAdResult = null;
                }
            }
        }
    }

    /**
     * Watches EventBus for the ad code id in pendingId and releases the parked list through the
     * main-thread handler.
     */
    public EventListener jsBridge = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadEvent) {
                AdLoadEvent adEvent = (AdLoadEvent) event;
                // Events for other ad code ids are ignored, and the timeout stays in place.
                if (pendingId != null && pendingId.equals(adEvent.codeId)) {
                    commentCount.removeMessages(1);
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    // The delivery is posted rather than run directly, so it goes through
                    // handleMessage on the main looper.
                    commentCount.sendEmptyMessage(1);
                }
            }
        }
    };


    /**
     * A null argument builds a key from the widget parameters and starts loading the ad; otherwise
     * the given key is used as is.
     */
    public void setAdKey(AdRequestKey value) {
        if (value == null && loadingLayout != null) {
            AdRequestKey key = new AdRequestKey(loadingLayout.mScene);
            key.userId = loadingLayout.mNewsListAdCodeId;
            key.extras = titleView;
            // The widget parameters' identity hash distinguishes keys of different widgets.
            key.position = loadingLayout.hashCode();
            key.scene = dragView;

            ScreenUtils2.init(AppContextHolder.context);
            int screenWidth = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);

            // Screen width in dp minus the horizontal padding on both sides; for example, 360 dp
            // with 16 padding gives 328.
            key.orientation = screenWidth - loadingLayout.mPadding * 2;
            key.adType = 0;

            swipeBackLayout = key;
            // Starts the ad load right away, so an ad may be ready or arrive as AdLoadEvent before
            // the first response.
            AdFactory.getInstance().loadAd(2, swipeBackLayout,
                    loadingLayout != null ? loadingLayout.mAdListener : null);
        } else {
            swipeBackLayout = value;
        }

        if (swipeBackLayout != null) {
            // Keeps jsBridge's match id in step with whichever key is now in use.
            pendingId = swipeBackLayout.userId;
        }
    }

}
