// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the application context.
package solvevik.core.content.internal.card.util;

import android.content.Context;

public final class AppContextHolder {
    public static Context context = app.core.utils.AppContextHolder.appContext;

    private AppContextHolder() {
    }
}
