/*
 * Sends one comment_close event for each closed comment sheet through EventTracker, built from an
 * Info that the caller fills. The category, the group id (as the scene) and the extra parameters
 * go into the tracker first, then the type and duration. One shared instance serves every caller.
 */
package app.content.core.feature.common.web;

import android.graphics.Bitmap;

import java.util.Map;

import app.content.core.feature.ui.log.EventTracker;
import feed.model.FeedItem;

/** Reports a closed comment sheet: how long it was open, for which group. */
public class CommentCloseReporter {
    private static final CommentCloseReporter INSTANCE = new CommentCloseReporter();

    public static CommentCloseReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Only the category, groupId, extraParams, type and duration of the Info are read here. The
     * duration is sent in whatever unit the caller measured.
     */
    public void report(Info info) {
        new EventTracker(info.category, "comment_close", info.groupId, info.extraParams)
                .put("type", info.type)
                .put("duration", info.duration)
                .send();
    }

    public static class Info {
        public int type;
        public String groupId;
        public Map<String, Object> extraParams;
        public Bitmap snapshot;
        public String category;
        public int backgroundColor;
        public FeedItem item;
        public long duration;
    }
}
