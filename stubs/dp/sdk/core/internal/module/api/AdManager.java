// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its feed requests. Its content server
// is not rebuilt, so a request fails on the main thread as a network error (-1), which its callers handle.
package dp.sdk.core.internal.module.api;

import android.os.Handler;
import android.os.Looper;

import dp.sdk.core.internal.module.params.RequestConfig;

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
                callback.onApiFailure(-1, "network error", null);
            }
        });
    }
}
