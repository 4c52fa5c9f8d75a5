/*
 * Returns EnvUtils.isNetworkAvailable for the given context, unchanged, under a shorter name.
 */
package app.draw.utils;

import android.content.Context;

import app.content.core.feature.ui.util.EnvUtils;

public class NetworkUtils {
    public static boolean isConnected(Context context) {
        return EnvUtils.isNetworkAvailable(context);
    }
}
