package app.ads.sdk.shell.core.common;

import android.content.Context;

/**
 * The application context for the ad loaders, taken from the app's context holder on first use.
 */
public final class AppContextHolder {
    public static Context appContext = app.storage3.AppContextHolder.INSTANCE.context();

    private AppContextHolder() {
    }
}
