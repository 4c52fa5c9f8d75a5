// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the context that a page of a scene
// inflates its views with: the page's own, else the application's.
package app.dp.sdk.core.news.util;

import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getSettings(Context context, String scene) {
        return context != null ? context : app.core.utils.AppContextHolder.appContext;
    }
}
