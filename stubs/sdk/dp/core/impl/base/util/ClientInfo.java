// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the host app's version.
package sdk.dp.core.impl.base.util;

import android.content.Context;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String getClientVersion() {
        Context context = AppContextHolder.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
