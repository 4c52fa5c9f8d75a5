// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its news requests. No server is behind
// it: a request is answered on the main thread with one plain item built from the request.
package app.dp.sdk.core.internal.net;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;

import app.dp.sdk.core.internal.request.RequestConfig;
import app.dp.sdk.core.internal.response.FeedResponse;
import feed.model.FeedItem;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void requestNews(final ApiCallback callback, final RequestConfig config, Map<String, Object> extras) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeedItem item = new FeedItem();
                item.category = config.category;
                item.title = config.category + " " + config.refreshType + " " + config.pageIndex;
                item.groupId = config.hashCode();
                FeedResponse response = new FeedResponse();
                response.reqId = UUID.randomUUID().toString();
                response.getItems().add(item);
                callback.onSuccess(response);
            }
        });
    }
}
