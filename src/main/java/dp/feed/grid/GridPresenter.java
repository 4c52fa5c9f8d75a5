/*
 * Loads pages of feed items for a grid widget through AdManager, places ad markers among them at
 * positions taken from AdSettings, and reports request start, success and failure to the host
 * listener in params. If a page arrives while the first-position ad slot is still open and no ad
 * at index 0 is ready, the page is parked in pendingResponse. It is released by message 1 on the
 * main-looper handler, which comes either from dataListener when a matching AdLoadEvent arrives or
 * from a timeout. The placement counters persist across pages and only a refresh resets them.
 * params must be set before loadData, and setAdModel must run first for events to match adId.
 */
package dp.feed.grid;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import solvevik.core.internal.impl.modules.ad.AdLoadConfig;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import solvevik.core.internal.impl.modules.adevent.AdLoadEvent;
import solvevik.core.internal.impl.modules.api.AdManager;
import solvevik.core.internal.impl.modules.api.ApiCallback;
import solvevik.core.internal.impl.modules.api.CleanStateHolder;
import solvevik.core.internal.impl.modules.common.Logger;
import solvevik.core.internal.impl.modules.common.MainHandler;
import solvevik.core.internal.impl.modules.event.Event;
import solvevik.core.internal.impl.modules.event.EventBus;
import solvevik.core.internal.impl.modules.event.EventListener;
import feed.model.FeedItem;
import feed.model.Marker;
import solvevik.core.internal.impl.modules.presenter.BasePresenter;
import solvevik.core.internal.impl.modules.presenter.BaseView;
import solvevik.core.internal.impl.modules.presenter.PresenterView;
import solvevik.core.internal.impl.modules.request.RequestConfig;
import solvevik.core.internal.impl.modules.response.FeedResponse;
import solvevik.core.internal.impl.modules.settings.AdSettings;

public class GridPresenter extends BasePresenter implements MainHandler.HandlerCallback, PresenterView {
    /**
     * Set when a request starts and cleared on failure, on immediate delivery, or when a parked
     * page is released; while true, loadData returns at once, so overlapping calls are dropped,
     * not queued.
     */
    public boolean loading = false;
    /**
     * True until insertAds has passed the first-position check once; a refresh sets it back. While
     * true and no ad at index 0 is ready, a successful page is parked instead of shown.
     */
    public boolean hasMore = true;

    /**
     * True until the follow-position slot has been checked; after that, slots repeat every sep - 1
     * items.
     */
    public boolean firstAdPending = true;

    /**
     * Items counted since the last inserted marker, carried across pages; reset only when a marker
     * is inserted or on refresh, not when a fill fails.
     */
    public int itemsSinceAd = 0;

    /**
     * Starts at -1 so the first item gets 0; it counts both items and markers and is not reset on
     * refresh, then is passed to fill-fail reports.
     */
    public int adIndex = -1;

    public MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    public PendingResponse pendingResponse;
    public String codeId;
    public AdRequestKey adModel;
    public String adId;
    public DPWidgetGridParams params;
    /**
     * Cleared only on success, so a failed first request is sent again with type "open".
     */
    public boolean firstLoad = true;

    @Override
    public void release() {
        view = null;
        EventBus bus = EventBus.getInstance();
        // errors while unregistering are ignored
        try {
            bus.listeners.remove(dataListener);
        } catch (Throwable e) {
        }
        // A null token removes every pending message, including the first-ad timeout, so a parked
        // page is never released after release().
        handler.removeCallbacksAndMessages(null);
    }

    public void refresh(boolean clear) {
        loadData(true, clear, false);
    }

    @Override
    public void attachView(BaseView target) {
        view = (GridViewImpl) target;
        EventBus.getInstance().register(dataListener);
    }

    public final void loadData(boolean isRefresh, boolean clear, boolean isLocal) {
        // While a page is parked, loading stays true, so load-more and refresh calls are ignored
        // until it is released.
        if (loading) {
            return;
        }
        loading = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger.debug("GridPresenter", "onDPRequestStart", null);
        }
        // First call gives "open" whatever isRefresh is; later, refresh(...) gives "refresh" and
        // loadData(false, ...) gives "loadmore".
        String reqType = firstLoad ? "open" : (isRefresh ? "refresh" : "loadmore");
        AdManager api = AdManager.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onApiSuccess(Object result) {
                FeedResponse dramaFeedResponse = (FeedResponse) result;
                firstLoad = false;
                Logger.debug("GridPresenter", new StringBuilder("grid response: ").append(dramaFeedResponse.getItems().size()).toString(), null);
                // A refresh restarts ad placement as for a new list; adIndex is deliberately left
                // untouched here.
                if (isRefresh) {
                    hasMore = true;
                    firstAdPending = true;
                    itemsSinceAd = 0;
                    pendingResponse = null;
                }
                // Parks only while the first slot is still open; once it has been checked, pages
                // go straight to the view even without a ready ad.
                if (hasMore && !AdFactory.getInstance().hasAd(adModel, 0)) {
                    // wait for the first ad before showing the items
                    pendingResponse = new PendingResponse(isRefresh, isLocal, dramaFeedResponse);
                    EventBus bus = EventBus.getInstance();
                    try {
                        // Any earlier registration is removed before registering again, so a
                        // repeated park does not leave two registrations.
                        bus.listeners.remove(dataListener);
                    } catch (Throwable e) {
                    }
                    bus.register(dataListener);
                    // For example, a wait time of 2000 ms releases the page after 2500 ms even if
                    // no ad has loaded.
                    handler.sendEmptyMessageDelayed(1, AdLoadConfig.getInstance().getWaitTime() + 500L);
                } else {
                    // Delivered at once, so no ad event needs to be awaited and the listener is
                    // dropped.
                    EventBus bus = EventBus.getInstance();
                    try {
                        bus.listeners.remove(dataListener);
                    } catch (Throwable e) {
                    }
                    loading = false;
                    if (view != null) {
                        ((GridViewImpl) view).onItemChanged(0, isRefresh, isLocal, insertAds(dramaFeedResponse.getItems()));
                    }
                }
                // Runs in both branches, so the host hears of success even while the page is still
                // parked.
                if (params != null && params.mListener != null) {
                    List<FeedItem> dramaList = dramaFeedResponse.getItems();
                    // An empty page is reported to the host as failure code -3, although the view
                    // branch above has already run.
                    if (dramaList.isEmpty()) {
                        params.mListener.onDPRequestFail(-3, CleanStateHolder.getMessage(-3), null);
                        Logger.debug("GridPresenter", new StringBuilder().append("onDPRequestFail: code = ").append(-3).append(", msg = ").append(CleanStateHolder.getMessage(-3)).toString(), null);
                    } else {
                        List<Map<String, Object>> maps = new ArrayList<>();
                        for (FeedItem item : dramaList) {
                            // One map per item; author_name is added only when the item has an
                            // author.
                            Map<String, Object> map = new HashMap<>();
                            map.put("req_id", dramaFeedResponse.reqId);
                            map.put("group_id", item.groupId);
                            map.put("video_size", item.getVideoSize());
                            map.put("title", item.title);
                            map.put("video_duration", item.duration);
                            map.put("category", item.category);
                            if (item.author != null) {
                                map.put("author_name", item.author.name);
                            }
                            map.put("content_type", item.getContentType());
                            map.put("is_stick", item.isStick);
                            map.put("cover_list", item.coverList);
                            maps.add(map);
                        }

                        params.mListener.onDPRequestSuccess(maps);
                        for (int i = 0; i < maps.size(); i++) {
                            Map<String, Object> map = maps.get(i);
                            Logger.debug("GridPresenter", new StringBuilder().append("onDPRequestSuccess i = ").append(i).append(", map = ").append(map).toString(), null);
                        }
                    }
                }
            }

            @Override
            public void onApiFailure(int errCode, String errMsg, Object result) {
                // The failure result may be null; only a non-null response yields a map with its
                // req_id.
                FeedResponse response = (FeedResponse) result;
                Logger.debug("GridPresenter", new StringBuilder().append("grid error: ").append(errCode).append(", ").append(errMsg).toString(), null);
                loading = false;
                if (view != null) {
                    ((GridViewImpl) view).onItemChanged(errCode, isRefresh, isLocal, null);
                }
                if (params != null && params.mListener != null) {
                    if (response == null) {
                        params.mListener.onDPRequestFail(errCode, errMsg, null);
                        Logger.debug("GridPresenter", new StringBuilder().append("onDPRequestFail: code = ").append(errCode).append(", msg = ").append(errMsg).toString(), null);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", response.reqId);
                        params.mListener.onDPRequestFail(errCode, errMsg, map);
                        Logger.debug("GridPresenter", new StringBuilder().append("onDPRequestFail: code = ").append(errCode).append(", msg = ").append(errMsg).append(", map = ").append(map).toString(), null);
                    }
                }
            }
        };
        RequestConfig config = RequestConfig.create();
        config.type = reqType;
        // This reads params without a null check, unlike the listener checks, so params must be
        // set before any load.
        config.scene = this.params.mScene;
        config.codeId = codeId;
        // The clear flag is sent as the string "1" or "0".
        config.clear = clear ? "1" : "0";
        api.request(callback, config, null);
    }

    public void setAdModel(AdRequestKey adModel) {
        this.adModel = adModel;
        if (this.adModel != null) {
            // A null adModel leaves adId at its previous value rather than clearing it.
            this.adId = this.adModel.userId;
        }
    }

    /**
     * Keeps the flags of the parked success so handleMessage can deliver the page exactly as
     * onApiSuccess would have.
     */
    public static class PendingResponse {
        public boolean isRefresh;
        public boolean isLocal;
        public FeedResponse response;

        public PendingResponse(boolean isRefresh, boolean isLocal, FeedResponse response) {
            this.isRefresh = isRefresh;
            this.isLocal = isLocal;
            this.response = response;
        }
    }

    /**
     * Example with first=3, pos=4, sep=5 and fresh state: item 3 reaches 3 >= first and gets a
     * marker before it; items 4-6 count 1,2,3 and 3 >= pos-1 puts a marker before item 6; items
     * 7-10 count 1-4 and 4 >= sep-1 puts one before item 10. Returns null for a null list.
     */
    public final List<Object> insertAds(List<FeedItem> items) {
        if (items == null) return null;
        int first = AdSettings.getInstance().grid.firstPos;
        int sep = AdSettings.getInstance().grid.followSep;
        int pos = AdSettings.getInstance().grid.followPos;
        // Card style 2 reads its own set of position settings.
        if (params != null && params.mCardStyle == 2) {
            first = AdSettings.getInstance().grid.style2FirstPos;
            sep = AdSettings.getInstance().grid.style2FollowSep;
            pos = AdSettings.getInstance().grid.style2FollowPos;
        }
        // Index passed to AdFactory.hasAd; it restarts at 0 on each call, so each page asks from
        // index 0.
        int insertedAdCount = 0;
        List<Object> result = new ArrayList<>();
        for (FeedItem item : items) {
            itemsSinceAd++;
            adIndex++;
            // A failed fill still closes this slot but keeps itemsSinceAd, so with first=3 and
            // pos=4 the follow-position check then fires on the very next item.
            if (hasMore && itemsSinceAd >= first) {
                hasMore = false;
                if (AdFactory.getInstance().hasAd(adModel, insertedAdCount)) {
                    itemsSinceAd = 0;
                    result.add(new Marker());
                    insertedAdCount++;
                    adIndex++;
                } else {
                    reportAdFillFail(first, sep, pos);
                }
            } else if (!hasMore && firstAdPending && itemsSinceAd >= pos - 1) {
                firstAdPending = false;

                if (AdFactory.getInstance().hasAd(adModel, insertedAdCount)) {
                    itemsSinceAd = 0;
                    result.add(new Marker());
                    insertedAdCount++;
                    adIndex++;
                } else {
                    reportAdFillFail(first, sep, pos);
                }
            } else if (!hasMore && !firstAdPending && itemsSinceAd >= sep - 1) {
                if (AdFactory.getInstance().hasAd(adModel, insertedAdCount)) {
                    itemsSinceAd = 0;
                    result.add(new Marker());
                    insertedAdCount++;
                    adIndex++;
                } else {
                    reportAdFillFail(first, sep, pos);
                }
            }
            // Each item is added after any marker chosen for it, so a marker always sits directly
            // before the item that triggered it.
            result.add(item);
        }
        return result;
    }


    @Override
    public void handleMessage(Message msg) {
        // Message 1 comes from either the timeout or dataListener. The first to run removes the
        // other's pending message so the items are released once. pendingResponse is then null, so
        // a stray second message leaves loading as it is.
        if (msg.what == 1) {
            handler.removeMessages(1);
            if (pendingResponse != null) {
                loading = false;
            }
            // With no view attached, the page stays parked even though loading has already been
            // cleared.
            if (view != null && pendingResponse != null) {
                Logger.debug("GridPresenter", "FeedApi.onApiSuccess: first ad come", null);
                ((GridViewImpl) view).onItemChanged(0, pendingResponse.isRefresh, pendingResponse.isLocal, insertAds(pendingResponse.response.getItems()));
                pendingResponse = null;
            }
        }
    }

    /**
     * Acts only on AdLoadEvent whose adId equals this presenter's adId. It cancels the timeout,
     * unregisters itself, and posts message 1 so the page is released on the main looper in
     * handleMessage.
     */
    public EventListener dataListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadEvent) {
                AdLoadEvent adLoadEvent = (AdLoadEvent) event;
                if (adId != null && adId.equals(adLoadEvent.adId)) {
                    handler.removeMessages(1);
                    EventBus bus = EventBus.getInstance();
                    try {
                        bus.listeners.remove(this);
                    } catch (Throwable e) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * Reports to AdEventReporter on every call; the host's ad listener is told only when it and
     * adModel are both set.
     */
    public final void reportAdFillFail(int first, int sep, int pos) {
        AdEventReporter.getInstance().reportFillFail(adModel, first, sep, pos, adIndex);
        if (params != null && params.mAdListener != null && adModel != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adModel.userId);
            map.put("ad_first_pos", first);
            map.put("ad_follow_sep", sep);
            map.put("ad_follow_pos", pos);
            params.mAdListener.onDPAdFillFail(map);
        }
    }
}
