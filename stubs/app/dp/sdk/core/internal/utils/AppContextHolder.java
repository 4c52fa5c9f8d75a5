// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the application context.
package app.dp.sdk.core.internal.utils;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
