package sdk.platform.lib.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, shared by the SDK code.
 */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
