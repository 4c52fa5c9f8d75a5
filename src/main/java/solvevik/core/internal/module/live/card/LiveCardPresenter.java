/*
 * Loads a live-card feed and decides when its items reach the attached ResultCallback. loadFeed
 * runs one request at a time, guarded by the loading flag, and records the start time and load
 * type in pendingRequests under the response handler's hashCode. FeedResponseHandler reads those
 * fields and may park the result in pendingResult. Message 1 on the main-thread handler then
 * delivers it, either after a delay or early, when requestListener sees a matching ad-load event.
 * attach must run before results can be delivered; detach drops the callback, the bus listener and
 * any queued messages.
 */
package solvevik.core.internal.module.live.card;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import solvevik.core.internal.module.base.bus.BusEvent;
import solvevik.core.internal.module.base.bus.BusListener;
import solvevik.core.internal.module.base.bus.EventCenter;
import solvevik.core.internal.module.base.callback.RefreshCallback;
import solvevik.core.internal.module.base.event.AdLoadEvent;
import feed.model.FeedItem;
import solvevik.core.internal.module.base.mvp.BasePresenter;
import solvevik.core.internal.module.base.mvp.PresenterCallback;
import solvevik.core.internal.module.base.mvp.PresenterView;
import solvevik.core.internal.module.base.net.AdManager;
import solvevik.core.internal.module.base.refresh.RefreshManager;
import solvevik.core.internal.module.base.request.FeedRequestParams;
import solvevik.core.internal.module.base.response.FeedResponse;
import solvevik.core.internal.module.base.utils.LogUtils;
import solvevik.core.internal.module.base.utils.MainHandler;

public class LiveCardPresenter extends BasePresenter implements PresenterView, MainHandler.HandlerCallback {
    /**
     * Set by loadFeed and cleared by every response path and by message 1; while true, loadFeed
     * returns without sending.
     */
    public boolean loading = false;
    public boolean canShowAd = true;
    public AdRequestKey cardKey;
    public DPWidgetLiveCardParams cardParams;
    public PendingResult pendingResult;

    /**
     * True until the first successful response; chooses "open" or "loadmore" in loadFeed.
     */
    public boolean initialLoad = true;

    public MainHandler handler = new MainHandler(Looper.getMainLooper(), this);

    /**
     * Each entry lives from loadFeed until that handler's success or error removes it.
     */
    public Map<Integer, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    public FeedLoadReporter feedReporter;
    /**
     * Compared with AdLoadEvent.requestId; while null, requestListener never releases a held
     * result early.
     */
    public String requestId;
    public final RefreshCallback cardCallback = new RefreshCallback() {};

    @Override
    public void detach() {
        listener = null;
        EventCenter eventCenter = EventCenter.getInstance();
        try {
            eventCenter.listeners.remove(requestListener);
        } catch (Throwable ignored) {
        }
        // Clearing queued messages stops a held result from being delivered after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attach(PresenterCallback listener) {
        this.listener = (ResultCallback) listener;
        EventCenter.getInstance().register(requestListener);
    }

    /**
     * Returns null for null input; otherwise a new list holding the same items in order.
     */
    public final List<Object> toObjectList(List<FeedItem> feedItems) {
        if (feedItems == null) {
            return null;
        }

        List<Object> objects = new ArrayList<>();
        for (FeedItem item : feedItems) {
            objects.add(item);
        }

        return objects;
    }

    public void loadFeed() {
        if (loading) {
            return;
        }
        loading = true;

        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            LogUtils.info("LiveCardPresenter", "onDPRequestStart", null);
        }

        String action;
        int loadType;
        // Example: the first call sends "open" with load type 0; once a success clears
        // initialLoad, calls send "loadmore" with type 2.
        if (initialLoad) {
            action = "open";
            loadType = 0;
        } else {
            action = "loadmore";
            loadType = 2;
        }

        // Always built with refresh false, so results started here never reset canShowAd.
        FeedResponseHandler responseHandler = new FeedResponseHandler(this, false);
        PendingRequest request = getOrCreateRequest(responseHandler.hashCode());
        request.startTime = SystemClock.elapsedRealtime();
        request.loadType = loadType;

        String cardKey = AdFactory.getInstance().toKey(this.cardKey);
        FeedRequestParams config = FeedRequestParams.obtain();
        config.module = "saas_live_square_sati";
        config.action = action;
        config.requestKey = cardKey;
        AdManager.getInstance().requestFeed(responseHandler, config, null);
    }

    public BusListener requestListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdLoadEvent) {
                AdLoadEvent loadEvent = (AdLoadEvent) event;
                // Only an event for the current requestId counts: it cancels the 500 ms timer,
                // unregisters this listener and sends message 1 at once.
                if (requestId != null && requestId.equals(loadEvent.requestId)) {
                    handler.removeMessages(1);
                    EventCenter eventCenter = EventCenter.getInstance();
                    try {
                        eventCenter.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    public void refresh() {
        LogUtils.debug("LiveCardPresenter", "loadRefresh");
        // Delegates to RefreshManager with an empty callback; nothing here calls loadFeed.
        RefreshManager.INSTANCE.refresh(cardCallback);
    }

    /**
     * Creates and stores an empty record on a miss, so a response with no recorded timing computes
     * its duration from a start time of 0.
     */
    public final PendingRequest getOrCreateRequest(int index) {
        PendingRequest item = pendingRequests.get(index);
        if (item == null) {
            item = new PendingRequest();
            pendingRequests.put(index, item);
        }

        return item;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;

            // Delivers at most once, since pendingResult is cleared after use and a later message
            // 1 finds nothing.
            if (listener != null && pendingResult != null) {
                LogUtils.info("LiveCardPresenter", "news msg: first ad come", null);
                ((ResultCallback) listener).onAdsLoaded(pendingResult.refresh, toObjectList(
                        pendingResult.data.getItems()));
                pendingResult = null;
            }
        }
    }

    /**
     * A parsed feed held back while waiting for an ad, with the refresh flag of the request that
     * produced it.
     */
    public static class PendingResult {
        public boolean refresh;
        public FeedResponse data;

        public PendingResult(boolean refresh, FeedResponse data) {
            this.refresh = refresh;
            this.data = data;
        }
    }

    /**
     * Timing record for one request: startTime in elapsedRealtime milliseconds, loadType 0 for
     * open or 2 for loadmore.
     */
    public static class PendingRequest {
        public long startTime;
        public int loadType;
    }
}
