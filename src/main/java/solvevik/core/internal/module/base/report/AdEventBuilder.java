package solvevik.core.internal.module.base.report;

import java.util.Map;

import app.content.core.feature.ui.log.EventTracker;

/** The content pages' event (EventTracker) under the name that the live cards use. */
public class AdEventBuilder extends EventTracker {
    public AdEventBuilder(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }
}
