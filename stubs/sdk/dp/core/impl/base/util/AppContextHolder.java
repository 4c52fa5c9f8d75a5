// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the application context and the
// kind of network it is on.
package sdk.dp.core.impl.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AppContextHolder {
    public static Context context = app.core.utils.AppContextHolder.appContext;

    private AppContextHolder() {
    }

    /** "wifi", "mobile" or "none". */
    public static String getAccessType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
