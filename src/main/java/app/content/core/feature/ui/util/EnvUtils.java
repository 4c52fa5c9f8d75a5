package app.content.core.feature.ui.util;

import android.content.Context;

/** The content pages' application context and network state. */
public class EnvUtils {
    public static Context appContext;

    public static boolean isNetworkAvailable(Context context) {
        return context != null && app.network.NetworkUtil.isNetworkAvailable(context);
    }
}
