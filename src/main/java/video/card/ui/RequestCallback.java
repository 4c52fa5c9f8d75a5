/*
 * Finishes one video card load. Both the success and the failure path first call `finish`, which
 * clears the request's loading and first-load flags and takes its event listener off the bus.
 * After that the draw listener in the request's params is told the outcome, and then, only when
 * `notify` is set, the widget callback is told. On success the listener receives one map per feed
 * item, and the callback receives the items themselves.
 */
package video.card.ui;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dp.sdk.core.internal.module.api.ApiCallback;
import dp.sdk.core.internal.module.bus.EventBus;
import feed.model.FeedItem;
import solvevik.core.internal.impl.modules.response.FeedResponse;

/**
 * Ends a video card load: the request stops running and leaves the bus, the widget's listener
 * hears the result and the callback gets the items, or the error.
 */
public class RequestCallback implements ApiCallback {
    public final VideoCardRequest request;
    public final IDPWidgetFactory.Callback callback;
    public final boolean notify;
    public final int orientation;

    public RequestCallback(VideoCardRequest request, IDPWidgetFactory.Callback callback, boolean notify, int orientation) {
        this.request = request;
        this.callback = callback;
        this.notify = notify;
        this.orientation = orientation;
    }

    @Override
    public void onApiSuccess(Object result) {
        // The request is marked done before anyone is told, so a new load started from within the
        // listener or callback sees `isLoading` as false.
        finish();
        List<FeedItem> items = ((FeedResponse) result).getItems();
        // When the request has no params, or the params hold no listener, only the callback can be
        // told.
        IDPDrawListener listener = request.params == null ? null : request.params.mListener;
        if (listener != null) {
            // One map per item, in list order; every map carries the same response-wide `req_id`,
            // next to that item's `group_id` and `title`. For example, three items give three
            // maps.
            List<Map<String, Object>> list = new ArrayList<>();
            for (FeedItem item : items) {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", ((FeedResponse) result).reqId);
                map.put("group_id", item.groupId);
                map.put("title", item.title);
                list.add(map);
            }
            listener.onDPRequestSuccess(list);
        }
        // When `notify` is false, only the draw listener hears about the load.
        if (notify && callback != null) {
            callback.onSuccess(items);
        }
    }

    @Override
    public void onApiFailure(int code, String message, Object result) {
        finish();
        IDPDrawListener listener = request.params == null ? null : request.params.mListener;
        if (listener != null) {
            // The failure is passed on with its code and message; the third argument is null
            // rather than the failed `result`.
            listener.onDPRequestFail(code, message, null);
        }
        if (notify && callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * Runs on both outcomes. `isFirstLoad` becomes false even after a failure, and removing the
     * listener from the bus stops further events from reaching the request's `lastEvent`.
     */
    void finish() {
        request.isLoading = false;
        request.isFirstLoad = false;
        EventBus.getInstance().listeners.remove(request.eventListener);
    }
}
