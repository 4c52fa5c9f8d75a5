// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its feed requests. No server is behind
// it: a request is answered on the main thread with one plain item built from the request.
package dp.sdk.core.internal.module.api;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import dp.sdk.core.internal.module.params.RequestConfig;
import feed.model.FeedItem;
import solvevik.core.internal.impl.modules.response.FeedResponse;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void requestFeed(final ApiCallback callback, final RequestConfig config, Object extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeedItem item = new FeedItem();
                item.category = config.category;
                item.title = config.category + " " + config.action;
                item.groupId = config.hashCode();
                item.isVideo = true;
                FeedResponse response = new FeedResponse();
                response.reqId = UUID.randomUUID().toString();
                response.getItems().add(item);
                callback.onApiSuccess(response);
            }
        });
    }
}
