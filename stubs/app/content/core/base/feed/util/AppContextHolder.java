// Stand-in for the ByteDance content SDK (not served by any registry): the application context that
// its feed code keeps: the draw feed's own.
package app.content.core.base.feed.util;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }
}
