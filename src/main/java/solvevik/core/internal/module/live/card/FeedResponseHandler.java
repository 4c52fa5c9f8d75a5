/*
 * Receives the result of one feed request started by LiveCardPresenter and writes its outcome back
 * into the presenter's public fields. On success it reports the load time. It then either hands
 * the items to the presenter's ResultCallback at once or parks them in pendingResult for up to 500
 * ms so an ad can arrive first. It also turns each item into a map for the card's external
 * listener. On failure it reports the error code, delivers null items and forwards the code,
 * message and request id.
 */
package solvevik.core.internal.module.live.card;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import solvevik.core.internal.module.base.bus.EventCenter;
import feed.model.AuthorInfo;
import feed.model.FeedItem;
import solvevik.core.internal.module.base.net.ApiCallback;
import solvevik.core.internal.module.base.net.ErrorMessages;
import solvevik.core.internal.module.base.response.FeedResponse;
import solvevik.core.internal.module.base.response.FeedResponseBase;
import solvevik.core.internal.module.base.settings.SdkSettings;
import solvevik.core.internal.module.base.utils.LogUtils;
import app.util.text.TextHelpers;

public class FeedResponseHandler implements ApiCallback {
    public final LiveCardPresenter presenter;
    /**
     * When true, a success resets canShowAd and drops any result still held from an earlier load.
     */
    public final boolean refresh;

    public FeedResponseHandler(LiveCardPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object data) {
        FeedResponse response = (FeedResponse) data;
        // Any successful answer, even an empty list, switches later loadFeed calls from "open" to
        // "loadmore".
        presenter.initialLoad = false;

        LogUtils.info("LiveCardPresenter", "news response: " + response.getItems().size(), null);
        presenter.loading = false;
        if (refresh) {
            presenter.canShowAd = true;
            presenter.pendingResult = null;
        }

        if (presenter.feedReporter != null) {
            // The timing record is keyed by this handler's hashCode, the key loadFeed used to
            // store the start time; removing it stops the map growing with each request.
            LiveCardPresenter.PendingRequest request = presenter.getOrCreateRequest(hashCode());
            presenter.pendingRequests.remove(hashCode());
            presenter.feedReporter.reportFeedLoad(SystemClock.elapsedRealtime() - request.startTime,
                    request.loadType, 0, presenter.cardParams.mScene);
        }

        // In mix mode (displayMode 1) the feed is never held back for an ad.
        boolean displayMixMode = SdkSettings.getInstance().config.displayMode == 1;
        if (!displayMixMode && presenter.canShowAd &&
                !AdFactory.getInstance().isAdCached(presenter.cardKey, 0)) {
            // Hold the feed for up to 500 ms so an ad can arrive before it is delivered.
            presenter.pendingResult = new LiveCardPresenter.PendingResult(refresh, response);
            // Message 1 is handled by LiveCardPresenter.handleMessage, which delivers
            // pendingResult; requestListener sends it sooner when a matching AdLoadEvent arrives.
            presenter.handler.sendEmptyMessageDelayed(1, 500);
        } else {
            EventCenter eventCenter = EventCenter.getInstance();
            try {
                // No ad wait is needed, so the ad-load listener is unregistered; failures while
                // removing it are swallowed.
                eventCenter.listeners.remove(presenter.requestListener);
            } catch (Throwable ignored) {
            }
            presenter.loading = false;
            if (presenter.listener != null) {
                ((ResultCallback) presenter.listener).onAdsLoaded(refresh, presenter.toObjectList(
                        response.getItems()));
            }
        }

        if (presenter.cardParams != null && presenter.cardParams.mListener != null) {
            List<FeedItem> feedItems = response.getItems();
            // An empty feed is reported to the external listener as failure -3 and no maps are
            // built, even though the ResultCallback has already received, or will receive, the
            // empty list.
            if (feedItems.isEmpty()) {
                presenter.cardParams.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                TextHelpers.logErrorWithPrefix(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "LiveCardPresenter", null);
                return;
            }

            List<Map<String, Object>> maps = new ArrayList<>();
            // One map reference is filled per item; putListAndAdd's return value becomes the map
            // for the next item.
            Map<String, Object> innerMap = new HashMap<>();

            for (FeedItem feedItem : feedItems) {
                innerMap.put("req_id", response.requestId);
                innerMap.put("group_id", feedItem.groupId);
                // The helper also receives the map, title and item; its long return value is
                // stored as video_size.
                innerMap.put("video_size", TextHelpers.putAndReturnLong(innerMap, "title", feedItem.title, feedItem, "video_duration"));
                innerMap.put("category", feedItem.category);

                AuthorInfo author = feedItem.author;
                if (author != null) {
                    innerMap.put("author_name", author.name);
                }
                innerMap.put("content_type", feedItem.getContentType());
                innerMap.put("is_stick", feedItem.isStick);

                innerMap = TextHelpers.putListAndAdd(innerMap, "cover_list", feedItem.coverList, maps, innerMap);
            }

            presenter.cardParams.mListener.onDPRequestSuccess(maps);

            StringBuilder prefix;
            // The update step calls the logging helper with map i and the prefix built in the
            // body, and its return value becomes the next index.
            for (int i = 0; i < maps.size(); i = TextHelpers.logErrorMapReturnSum(maps.get(i), prefix,
                    "LiveCardPresenter", null, i, 1)) {
                prefix = TextHelpers.concatStringIntString("onDPRequestSuccess i = ", i, ", map = ");
            }
        }
    }


    @Override
    public void onError(int code, String message, Object data) {
        // A null data skips the req_id map below; non-null data must be a FeedResponse for the
        // cast.
        FeedResponseBase responseBase = (FeedResponse) data;
        TextHelpers.appendAndLog(message, TextHelpers.concatStringIntString("news error: ", code, ", "), "LiveCardPresenter", null);
        presenter.loading = false;
        if (presenter.feedReporter != null) {
            LiveCardPresenter.PendingRequest request = presenter.getOrCreateRequest(hashCode());
            presenter.pendingRequests.remove(hashCode());
            presenter.feedReporter.reportFeedLoad(SystemClock.elapsedRealtime() - request.startTime,
                    request.loadType, code, presenter.cardParams.mScene);
        }
        // A failed load gives the ResultCallback a null item list.
        if (presenter.listener != null) {
            ((ResultCallback) presenter.listener).onAdsLoaded(refresh, null);
        }

        if (presenter.cardParams != null && presenter.cardParams.mListener != null) {
            if (responseBase == null) {
                presenter.cardParams.mListener.onDPRequestFail(code, message, null);
                LogUtils.info("LiveCardPresenter", TextHelpers.appendIntAndStrings(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
                return;
            }

            // With a response present, its request id reaches the listener as req_id.
            Map<String, Object> map = new HashMap<>();
            map.put("req_id", responseBase.requestId);
            presenter.cardParams.mListener.onDPRequestFail(code, message, map);

            StringBuilder sb = new StringBuilder();
            sb.append("onDPRequestFail: code = ");
            TextHelpers.appendIntAndThree(sb, code, ", msg = ", message, ", map = ");

            TextHelpers.logErrorMap(map, sb, "LiveCardPresenter", null);
        }
    }
}
