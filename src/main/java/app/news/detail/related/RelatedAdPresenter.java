/*
 * Fetches a news item's related-news list over HTTP and mixes ad placeholder markers into it
 * before handing the list to a RelatedNewsView. loadRelatedNews signs and posts the request. If
 * the first ad is wanted but not yet ready, the response is parked in pendingNews and main-looper
 * message 11 is scheduled 500 ms later. An AdLoadEvent for the same newsId cancels that delay and
 * sends message 11 at once, and handleMessage then delivers the parked list through insertAds. The
 * flags and counters that place ads are fields, so ad spacing carries on across successive lists.
 */
package app.news.detail.related;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.util.text.TextHelpers;
import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import sdk.dp.core.impl.base.api.AdManager;
import sdk.dp.core.impl.base.api.ApiCallback;
import sdk.dp.core.impl.base.bus.Event;
import sdk.dp.core.impl.base.bus.EventBus;
import sdk.dp.core.impl.base.bus.EventListener;
import sdk.dp.core.impl.base.callback.ResponseWrapper;
import sdk.dp.core.impl.base.config.AccountManager;
import sdk.dp.core.impl.base.config.ApiSignConfig;
import sdk.dp.core.impl.base.config.ServerClock;
import sdk.dp.core.impl.base.events.AdLoadEvent;
import sdk.dp.core.impl.base.feed.FeedResponse;
import app.net.http.client.PostRequest;
import feed.model.FeedItem;
import feed.model.Marker;
import sdk.dp.core.impl.base.mvp.ActionListener;
import sdk.dp.core.impl.base.mvp.BasePresenter;
import sdk.dp.core.impl.base.mvp.PresenterView;
import sdk.dp.core.impl.base.settings.AdSettings;
import sdk.dp.core.impl.base.util.AppContextHolder;
import sdk.dp.core.impl.base.util.ClientInfo;
import sdk.dp.core.impl.base.util.DeviceInfo;
import sdk.dp.core.impl.base.util.Logger;
import sdk.dp.core.impl.base.util.MainHandler;
import sdk.dp.core.impl.base.util.ScreenUtils2;
import sdk.dp.core.impl.base.util.SignUtils;
import sdk.media.player.core.PlayerInfo;

/**
 * Also serves as the callback of its own MainHandler, where message 11 is the only case handled.
 */
public class RelatedAdPresenter extends BasePresenter implements PresenterView, MainHandler.HandlerCallback {

    /**
     * Key passed to AdFactory.shouldInsert to ask whether an ad is ready for a slot, and to the
     * fill-fail reports.
     */
    public AdRequestKey dragView;
    public NewsDetailParams newsRequest;
    /**
     * True until the first ad slot has been reached, whether or not an ad was inserted there.
     */
    public boolean showFirstAd = true;
    /**
     * True until the single follow slot after the first ad has been reached; later slots use the
     * regular spacing.
     */
    public boolean showFollowAd = true;
    /**
     * Set while a request or a parked response is outstanding, so a second loadRelatedNews call is
     * ignored.
     */
    public boolean loading = false;
    /**
     * Items seen since the last inserted marker; it is not reset when a slot's ad is missing.
     */
    public int sinceLastAd = 0;
    /**
     * Position of the latest entry, markers included; starting at -1 makes the first item position
     * 0.
     */
    public int itemIndex = -1;

    public MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), this);
    public String newsId;
    /**
     * Response held while waiting for the first ad; cleared once handleMessage delivers it.
     */
    public PendingNews pendingNews;

    public EventListener responseListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadEvent) {
                AdLoadEvent adLoadEvent = (AdLoadEvent) event;
                // Only events for this presenter's newsId count; while newsId is null every event
                // is ignored.
                if (newsId != null && newsId.equals(adLoadEvent.newsId)) {
                    // Removing the pending delayed 500 ms message first means the parked list is
                    // delivered by one message instead of two.
                    mainHandler.removeMessages(11);
                    EventBus bus = EventBus.getInstance();
                    Objects.requireNonNull(bus);
                    try {
                        // Inside this anonymous class "this" is the listener itself, so it
                        // unregisters after the first matching event; any failure is swallowed.
                        bus.listeners.remove(this);
                    } catch (Throwable e) {
                        // ignored
                    }
                    mainHandler.sendEmptyMessage(11);
                }
            }
        }
    };

    @Override
    public void detach() {
        // Nulling the view makes any late callback or message skip delivery.
        listener = null;
        EventBus bus = EventBus.getInstance();
        EventListener responseListener = this.responseListener;
        Objects.requireNonNull(bus);
        try {
            bus.listeners.remove(responseListener);
        } catch (Throwable e) {
            // ignored
        }
        // Drops the pending message 11 so handleMessage does not run after detach.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(ActionListener listener) {
        // The listener must be a RelatedNewsView, otherwise the cast throws ClassCastException.
        this.listener = (RelatedNewsView) listener;
        EventBus.getInstance().register(responseListener);
    }

    public final void reportAdFillFail(int firstSep, int follow, int followSep) {
        // The reporter call always happens; the widget callback below needs newsRequest, its
        // widgetParams, their mAdListener and dragView all non-null.
        AdEventReporter.getInstance().reportFillFail(dragView, firstSep, follow, followSep, itemIndex);
        if (newsRequest != null && newsRequest.widgetParams != null && newsRequest.widgetParams.mAdListener != null && dragView != null) {
            HashMap<String, Object> result = new HashMap<>();
            // firstSep is put under ad_first_pos, follow under ad_follow_sep and followSep under
            // ad_follow_pos.
            result.put("ad_id", dragView.userId);
            result.put("ad_first_pos", firstSep);
            result.put("ad_follow_sep", follow);
            result.put("ad_follow_pos", followSep);
            newsRequest.widgetParams.mAdListener.onDPAdFillFail(result);
        }
    }

    public void loadRelatedNews() {
        if (newsRequest == null || newsRequest.widgetParams == null || newsRequest.feedItem == null) {
            return;
        }
        // Guards against overlapping requests; loading is cleared on failure, on immediate
        // delivery, or in handleMessage.
        if (loading) {
            return;
        }
        loading = true;
        long rootGid = newsRequest.rootGid;
        // With no explicit root gid, a feed item flagged hasRootGid supplies its own gid as the
        // root.
        if (rootGid == 0 && newsRequest.feedItem.hasRootGid) {
            rootGid = newsRequest.feedItem.gid;
        }
        AdManager api = AdManager.getInstance();
        String category = newsRequest.categoryName;
        FeedItem feedItem = newsRequest.feedItem;
        long gid = feedItem.gid;
        long groupId = feedItem.groupId;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                FeedResponse news = (FeedResponse) data;
                Logger.info("NewsDetailPresenter",
                        TextHelpers.builderOf("NewsRelated.onApiSuccess: ").append(news.getItems().size()).toString(), null);
                // Index 0 asks whether an ad is ready for the first slot; if not, the list is
                // parked so an AdLoadEvent or the timeout can release it.
                if (showFirstAd && !AdFactory.getInstance().shouldInsert(dragView, 0)) {
                    // hold the list briefly so the first ad can arrive
                    pendingNews = new PendingNews(news);
                    // Whichever comes first, the 500 ms timeout or the matching AdLoadEvent,
                    // triggers delivery; on timeout insertAds simply reports a fill failure for
                    // the first slot.
                    mainHandler.sendEmptyMessageDelayed(11, 500L);
                } else {
                    EventBus bus = EventBus.getInstance();
                    EventListener responseListener = RelatedAdPresenter.this.responseListener;
                    Objects.requireNonNull(bus);
                    try {
                        // Nothing is waited for on this path, so the ad listener is no longer
                        // needed.
                        bus.listeners.remove(responseListener);
                    } catch (Throwable e) {
                        // ignored
                    }
                    loading = false;
                    if (listener != null) {
                        ((RelatedNewsView) listener).onAdsLoaded(insertAds(news.getItems()));
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg, Object data) {
                FeedResponse news = (FeedResponse) data;
                TextHelpers.logWithSuffix(errMsg,
                        TextHelpers.joinToBuilder("NewsRelated.onApiFailure: ", errCode, ", "), "NewsDetailPresenter", null);
                // On failure the view receives null in place of a list, the same as insertAds
                // returns for null items.
                loading = false;
                if (listener != null) {
                    ((RelatedNewsView) listener).onAdsLoaded(null);
                }
            }
        };
        Objects.requireNonNull(api);
        // gid and groupId fill the two %s path segments.
        String url = String.format(TextHelpers.buildApiUrl(new StringBuilder(), "/data/stream/related/v1/%s/%s/"),
                Long.valueOf(gid), Long.valueOf(groupId));
        PostRequest request = new PostRequest();
        request.url = url;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", SignUtils.getSalt());
        HashMap<String, String> params = new HashMap<>();
        String uuid = DeviceInfo.getDeviceId();
        String nonce = SignUtils.nonce();
        // ServerClock.offset divided by 1000 becomes the timestamp string, and the same nonce and
        // timestamp are signed with the secure key so the signature matches the sent fields.
        String timestamp = TextHelpers.divideToString(ServerClock.offset, 1000L);
        String signature = SignUtils.sign(nonce, ApiSignConfig.secureKey, timestamp);
        String accessToken = AccountManager.getInstance().getAccessToken();
        params.put("sdk_version", "2.9.1.8");
        params.put("vod_version", PlayerInfo.getVodVersion());
        params.put("signature", signature);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("partner", ApiSignConfig.partner);
        params.put("access_token", accessToken);
        params.put("dt", DeviceInfo.getDeviceType());
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("ac", AppContextHolder.getAccessType(AppContextHolder.context));
        params.put("uuid", uuid);
        params.put("openudid", DeviceInfo.getOpenUdid());
        params.put("imsi", DeviceInfo.getImsi());
        params.put("type", "" + DeviceInfo.getType(AppContextHolder.context));
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getBrand());
        params.put("clientVersion", ClientInfo.getClientVersion());
        Locale locale = Locale.getDefault();
        Object[] size = new Object[2];
        // ensureSize is called before each read so width and height are set before use.
        ScreenUtils2.ensureSize(AppContextHolder.context);
        size[0] = ScreenUtils2.width;
        ScreenUtils2.ensureSize(AppContextHolder.context);
        size[1] = ScreenUtils2.height;
        params.put("resolution", String.format(locale, "%d*%d", size));
        params.put("category", category);
        // root_gid is sent only when positive, so the zero default never reaches the server.
        if (rootGid > 0L) {
            params.put("root_gid", String.valueOf(rootGid));
        }
        request.params = params;
        request.addParam("device_id", DeviceInfo.getDeviceId());
        request.addParam("format", "json");
        request.addParam("count", "10");
        request.execute(new ResponseWrapper(callback));
    }

    /**
     * Example with first=3, followSep=5, follow=4 on a fresh presenter with ads always ready: a
     * marker goes before item 3, then before item 7 (sinceLastAd reaches followSep-1=4), then
     * before every third item after that (sinceLastAd reaches follow-1=3).
     */
    public final List<Object> insertAds(List<FeedItem> items) {
        if (items == null) {
            return null;
        }
        int first = AdSettings.getInstance().gridView.loadingLayout;
        int follow = AdSettings.getInstance().gridView.titleView;
        int followSep = AdSettings.getInstance().gridView.closeButton;
        // Items flagged customAdConfig take all three spacing values from a second set of
        // AdSettings fields.
        if (newsRequest != null && newsRequest.feedItem != null && newsRequest.feedItem.customAdConfig) {
            first = AdSettings.getInstance().gridView.swipeBackLayout;
            follow = AdSettings.getInstance().gridView.webView;
            followSep = AdSettings.getInstance().gridView.errorView;
        }
        List<Object> result = new ArrayList<>();
        // Ad slot index passed to shouldInsert; it restarts at 0 on each call, unlike the spacing
        // counters.
        int markerIdx = 0;
        for (FeedItem item : items) {
            sinceLastAd++;
            itemIndex++;

            Marker marker = null;
            // Each slot is tried once: its flag is cleared before asking, so a missing ad is
            // reported and the next slot's rule applies from the next item.
            if (showFirstAd && sinceLastAd >= first) {
                showFirstAd = false;
                if (AdFactory.getInstance().shouldInsert(dragView, markerIdx)) {
                    sinceLastAd = 0;
                    marker = new Marker();
                    markerIdx++;
                    // The marker occupies a position too, so itemIndex advances once more.
                    itemIndex++;
                } else {
                    // ad request fail
                    reportAdFillFail(first, follow, followSep);
                }
            } else if (!showFirstAd && showFollowAd && sinceLastAd >= followSep - 1) {
                // The single follow slot uses followSep-1 because the counter was reset to 0 at
                // the previous marker.
                showFollowAd = false;
                if (AdFactory.getInstance().shouldInsert(dragView, markerIdx)) {
                    sinceLastAd = 0;
                    marker = new Marker();
                    markerIdx++;
                    itemIndex++;
                } else {
                    // ad request fail
                    reportAdFillFail(first, follow, followSep);
                }
            } else if (!showFirstAd && !showFollowAd && sinceLastAd >= follow - 1) {
                // From here on every ad uses the regular follow spacing, with no flag limiting how
                // many.
                if (AdFactory.getInstance().shouldInsert(dragView, markerIdx)) {
                    sinceLastAd = 0;
                    marker = new Marker();
                    markerIdx++;
                    itemIndex++;
                } else {
                    // ad request fail
                    reportAdFillFail(first, follow, followSep);
                }
            }

            // The marker is placed before the item that triggered it.
            if (marker != null) {
                result.add(marker);
            }
            result.add(item);
        }
        return result;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                // Clears any duplicate message 11 so the parked list is delivered once.
                mainHandler.removeMessages(11);
                loading = false;
                // pendingNews is null if the list was already delivered or never parked, so no
                // delivery happens then; loading is still cleared.
                if (listener != null && pendingNews != null) {
                    Logger.info("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come", null);
                    ((RelatedNewsView) listener).onAdsLoaded(insertAds(pendingNews.news.getItems()));
                    pendingNews = null;
                }
                break;
        }
    }

    /**
     * Holder for a related-news response parked until the first ad is ready or the wait times out.
     */
    public static class PendingNews {

        public FeedResponse news;

        public PendingNews(FeedResponse news) {
            this.news = news;
        }

    }
}
