/*
 * Passes category, event, scene and extras straight to EventTracker, then lets callers add fields
 * from an array of EventParamHolder in one chained call.
 */
package app.news.sdk.core.base.event;

import java.util.Map;

import app.content.core.feature.ui.log.EventTracker;
import app.news.sdk.core.base.params.EventParamHolder;

/** The content pages' event (EventTracker) under the name that the news detail uses. */
public class AdEventBuilder extends EventTracker {
    public AdEventBuilder(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }

    /**
     * Null entries and entries with a null key are skipped, but a null value is still put; the
     * array itself must not be null, and the method returns this for chaining.
     */
    public AdEventBuilder putParams(EventParamHolder[] params) {
        for (EventParamHolder param : params) {
            if (param != null && param.getKey() != null) {
                put(param.getKey(), param.getValue());
            }
        }
        return this;
    }
}
