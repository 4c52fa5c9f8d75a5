// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its content requests. Its content
// server is not rebuilt, so a request fails on the main thread as a network error (-1), which its callers handle.
package solvevik.core.internal.module.base.net;

import android.os.Handler;
import android.os.Looper;

import solvevik.core.internal.module.base.request.FeedRequestParams;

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
                callback.onError(-1, ErrorMessages.getMessage(-1), null);
            }
        });
    }
}
