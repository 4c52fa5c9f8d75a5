package app.common.util.net;

import org.json.JSONObject;

/** JSON field readers that give a default instead of throwing, and the user agent that requests send. */
public final class HttpUtils {

    /** Built once by the user-agent interceptor, then reused. */
    public static String userAgent;

    private HttpUtils() {
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static long optLong(JSONObject json, String key, long fallback) {
        return json == null ? fallback : json.optLong(key, fallback);
    }

    /** The whole body as text; the body is consumed. */
    public static String readString(okhttp3.ResponseBody body) throws java.io.IOException {
        return body.string();
    }

    public static int optInt(JSONObject json, String key, int fallback) {
        return json == null ? fallback : json.optInt(key, fallback);
    }
}
