// Stand-in for the ByteDance content SDK (not served by any registry): the application context
// that the SDK keeps from its start.
package app.content.feed.module.core.util;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }
}
