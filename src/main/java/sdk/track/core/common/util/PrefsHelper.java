/*
 * Static helpers read and write typed values in one private preferences file, fetched from the app
 * context on each call. Writes use apply, so they update memory at once and reach disk in the
 * background. A put followed by a get therefore sees the new value.
 */
package sdk.track.core.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage3.AppContextHolder;

/**
 * The ad and tracking SDK code's saved settings, in one preferences file of the app.
 */
public final class PrefsHelper {
    private static final String FILE = "sdk_prefs";

    private PrefsHelper() {
    }

    /**
     * Android caches the preferences object per file name, so fetching it on every call does not
     * reread the file.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.INSTANCE.context().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int fallback) {
        return prefs().getInt(key, fallback);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // The name under which SdkImpl saves a text value.
    public static void put(String key, String value) {
        putString(key, value);
    }
}
