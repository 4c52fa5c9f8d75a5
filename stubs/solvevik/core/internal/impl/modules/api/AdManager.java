// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its content requests. Its content
// server is not rebuilt, so a request fails on the main thread as a network error (-1), which its callers handle.
package solvevik.core.internal.impl.modules.api;

import android.os.Handler;
import android.os.Looper;

import solvevik.core.internal.impl.modules.request.RequestConfig;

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
                callback.onApiFailure(-1, CleanStateHolder.getMessage(-1), null);
            }
        });
    }
}
