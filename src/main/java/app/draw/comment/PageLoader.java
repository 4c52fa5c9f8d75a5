package app.draw.comment;

import java.util.Map;

import app.content.core.feature.ui.log.EventTracker;

/** Reports that a comment page of a group starts loading. */
public class PageLoader {
    public void load(String groupId, String category, Map<String, Object> extraParams) {
        new EventTracker(category, "comment_load", groupId, extraParams).send();
    }
}
