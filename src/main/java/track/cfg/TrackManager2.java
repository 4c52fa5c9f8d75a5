/*
 * Singleton that owns one TrackCfgManager per registered callback key and routes each manager's
 * reported events back to the callback under its key. Callbacks must be registered before
 * launchTrackers, which discards existing managers and builds, wires and initializes a fresh one
 * for each key, then reports "launch" through the key-0 manager if there is one. It can also start
 * a one-time persona update based on stored flags.
 */
package track.cfg;

import app.registry2.Singleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import sdk.track.core.common.util.PrefsHelper;

public class TrackManager2 extends Singleton {
    /**
     * Keys here decide which managers launchTrackers builds; registering with an existing key
     * replaces the earlier callback.
     */
    public HashMap<Integer, TrackManagerCallback> callbacks = new HashMap<>();
    /**
     * Marks keys whose manager has signalled onCfgLoaded; launchTrackers clears only trackers, so
     * these entries persist across launches.
     */
    public HashMap<Integer, Integer> doneFlags = new HashMap<>();
    public final HashMap<Integer, TrackCfgManager> trackers = new HashMap<>();

    public static TrackManager2 getInstance3() {
        return (TrackManager2) Singleton.getInstance(TrackManager2.class);
    }

    public void registerCallback(int key, TrackManagerCallback cb) {
        this.callbacks.put(Integer.valueOf(key), cb);
    }

    public void launchTrackers() {
        this.trackers.clear();
        // The update starts only when the person flag is 1 and the enable flag is still 0, and
        // enable is set to 1 first, so later launches skip it.
        if (PrefsHelper.getInt("sdk_track_person_flag", 0) == 1 && PrefsHelper.getInt("sdk_track_person_enable", 0) == 0) {
            PrefsHelper.putInt("sdk_track_person_enable", 1);
            new PersonaUpdateTask().start();
        }
        for (Integer num : this.callbacks.keySet()) {
            int tk = num.intValue();
            TrackCfgManager t = new TrackCfgManager(tk);
            t.listener = new TrackCfgManager.TrackListener() {
                @Override
                public void onCfgLoaded(int key) {
                    TrackManager2.this.doneFlags.put(Integer.valueOf(key), Integer.valueOf(1));
                    if (TrackManager2.this.doneFlags.size() == TrackManager2.this.callbacks.size()) {
                        Objects.requireNonNull(TrackManager2.this);
                    }
                }

                @Override
                public void onEventReport(String event, int key, Map<String, String> params) {
                    // Routing goes through the singleton, and events for a key with no registered
                    // callback are dropped.
                    TrackManager2 tk3 = getInstance3();
                    if (tk3.callbacks.size() > 0 && tk3.callbacks.get(Integer.valueOf(key)) != null) {
                        tk3.callbacks.get(Integer.valueOf(key)).onTrackEvent(event, params);
                    }
                }
            };
            this.trackers.put(Integer.valueOf(tk), t);
            // The listener is set and the manager stored before init runs, so callbacks fired
            // during init find both in place.
            t.init();
        }
        // Only the key-0 manager reports the launch event.
        if (this.trackers.containsKey(0) && this.trackers.get(0) != null) {
            this.trackers.get(0).reportEvent("launch", null);
        }
    }

    public interface TrackManagerCallback {
        void onTrackEvent(String event, Map<String, String> params);
    }
}
