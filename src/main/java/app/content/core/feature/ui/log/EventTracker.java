/*
 * Builds one event as a JSON object. The constructor stores the category and scene and copies the
 * extra parameters, each put adds or overwrites a field, and send writes the event name and fields
 * to logcat at info level.
 */
package app.content.core.feature.ui.log;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/** One event of the content pages: category, name, scene, the page's extra parameters and its own fields; send() logs it. */
public class EventTracker {
    public final String event;
    public final JSONObject params = new JSONObject();

    public EventTracker(String category, String event, String scene, Map<String, Object> extraParams) {
        this.event = event;
        put("category_name", category);
        put("scene", scene);
        // Extra parameters are copied after category_name and scene, so an extra key with the same
        // name replaces them.
        if (extraParams != null) {
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public EventTracker put(String key, Object value) {
        try {
            // putOpt skips a null key or value. The catch drops values that JSON rejects, such as
            // non-finite numbers, so chained puts never throw.
            params.putOpt(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public EventTracker putString(String key, String value) {
        return put(key, value);
    }

    public EventTracker putLong(String key, long value) {
        return put(key, value);
    }

    public EventTracker putInt(String key, int value) {
        return put(key, value);
    }

    public void send() {
        Log.i("EventTracker", event + " " + params);
    }
}
