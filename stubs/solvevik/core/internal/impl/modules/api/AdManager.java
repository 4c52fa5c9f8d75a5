// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its content requests. No server is
// behind it: a request is answered on the main thread with one plain item built from the request.
package solvevik.core.internal.impl.modules.api;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import feed.model.FeedItem;
import solvevik.core.internal.impl.modules.request.RequestConfig;
import solvevik.core.internal.impl.modules.response.FeedResponse;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void request(final ApiCallback callback, final RequestConfig config, Object extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeedItem item = new FeedItem();
                item.category = config.scene;
                item.title = config.type;
                item.groupId = config.hashCode();
                FeedResponse response = new FeedResponse();
                response.reqId = UUID.randomUUID().toString();
                response.getItems().add(item);
                callback.onApiSuccess(response);
            }
        });
    }
}
