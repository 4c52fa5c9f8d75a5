/*
 * Listener for TrackCfgManager that ignores config-loaded notices and, when an event named
 * "launch" is reported, tells TrackManager2 to launch its trackers.
 */
package track.cfg;

import java.util.Map;

public class LaunchListener implements TrackCfgManager.TrackListener {
    public final TrackManager2 trackerRef;

    public LaunchListener(TrackManager2 t) {
        this.trackerRef = t;
    }

    @Override
    public void onCfgLoaded(int key) {
    }

    @Override
    public void onEventReport(String event, int key, Map<String, String> params) {
        if (event.equals("launch")) {
            this.trackerRef.launchTrackers();
        }
    }
}
