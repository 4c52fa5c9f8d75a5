/*
 * Each read returns a fallback instead of throwing when the object is null: null for strings,
 * objects and raw values, 0 for ints, and the given default for booleans.
 */
package app.lib.util.json;

import org.json.JSONObject;

/** Null-safe reads of JSON objects. */
public class HttpUtils {
    public static String getString(JSONObject json, String key) {
        return optString(json, key, null);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        // isNull is checked first because optString would turn a JSON null into the text "null".
        return json == null || json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean fallback) {
        return json == null ? fallback : json.optBoolean(key, fallback);
    }

    public static Object opt(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }
}
