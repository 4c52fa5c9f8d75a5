// Stand-in for the ByteDance content SDK (not served by any registry): the application context that
// the SDK keeps from its start, and the host's reward listeners.
package sdk.content.feed.core.impl.util;

import android.content.Context;

import com.bytedance.sdk.dp.IDPLuckListener;

public final class AppContextHolder {
    public static Context context;
    public static IDPLuckListener luckListener;
    /** The listener of the profile pages (page types 1 and 11). */
    public static IDPLuckListener profileLuckListener;

    private AppContextHolder() {
    }
}
