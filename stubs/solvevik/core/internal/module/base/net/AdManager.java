// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its content requests. No server is
// behind it: a request is answered on the main thread with one plain item built from the request.
package solvevik.core.internal.module.base.net;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import feed.model.FeedItem;
import solvevik.core.internal.module.base.request.FeedRequestParams;
import solvevik.core.internal.module.base.response.FeedResponse;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void requestFeed(final ApiCallback callback, final FeedRequestParams params, Object extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FeedItem item = new FeedItem();
                item.category = params.module;
                item.title = params.module;
                item.groupId = params.hashCode();
                FeedResponse response = new FeedResponse();
                response.requestId = UUID.randomUUID().toString();
                response.getItems().add(item);
                callback.onSuccess(response);
            }
        });
    }
}
