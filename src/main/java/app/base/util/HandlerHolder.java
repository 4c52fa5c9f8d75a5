package app.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, shared by the ad code.
 */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
