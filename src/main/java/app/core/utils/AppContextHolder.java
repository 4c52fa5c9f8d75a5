package app.core.utils;

import android.content.Context;

/**
 * The application context for the news and video feed code, read when this class is first used,
 * after the Application has set app.storage3.AppContextHolder.
 */
public class AppContextHolder {
    public static Context appContext = app.storage3.AppContextHolder.INSTANCE.getContext();
}
