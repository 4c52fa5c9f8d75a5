// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a handler that passes its messages
// to a callback.
package app.dp.sdk.core.internal.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler extends Handler {
    private final HandlerCallback callback;

    public MainHandler(Looper looper, HandlerCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }
}
