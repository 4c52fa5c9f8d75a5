/*
 * Sends one analytics event per feed load with the scene, elapsed time, load type and status, and
 * page_type always set to 1.
 */
package solvevik.core.internal.module.live.card;

import solvevik.core.internal.module.base.report.AdEventBuilder;

public class FeedLoadReporter {

    public FeedLoadReporter() {
    }

    /**
     * Callers pass 0 as err on success and the server error code on failure.
     */
    public void reportFeedLoad(long duration, int loadType, int err, String scene) {
        AdEventBuilder builder = new AdEventBuilder("saas_live_square_sati", "feed_load", scene, null);
        builder.putString("category_name", "saas_live_square_sati");
        builder.putLong("cost_time", duration);
        builder.putLong("action_type", loadType);
        builder.putInt("page_type", 1);
        builder.putInt("status", err);
        builder.send();
    }
}
