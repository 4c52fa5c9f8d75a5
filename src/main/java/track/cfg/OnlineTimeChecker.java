/*
 * Background loop that, every five seconds, compares the online-time counters kept in
 * TrackCfgManager against the type-1 events and reports those whose threshold is met. It keeps
 * running while tracking is enabled and the type-1 event list is present and non-empty. Each pass,
 * once the manager is initialized, refreshes the times, checks the events, then removes expired
 * ones. On exit it clears eventThreadStarted.
 */
package track.cfg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import app.util.text.TextHelpers;

import sdk.ads.base.common.utils.log.AdLog;

public class OnlineTimeChecker extends Thread {
    public final TrackCfgManager tracker;

    public OnlineTimeChecker(TrackCfgManager t) {
        this.tracker = t;
    }

    @Override
    public void run() {
        // The condition is re-evaluated on every pass, so the thread ends by itself once tracking
        // is disabled or the type-1 list becomes absent or empty.
        while (this.tracker.trackEnabled && this.tracker.eventsByType.get(1) != null && this.tracker.eventsByType.get(1).size() > 0) {
            TrackCfgManager t = this.tracker;
            // Before initialization the passes only sleep; nothing is updated, checked or removed.
            if (t.initialized) {
                t.updateOnlineTime();
                checkOnlineTimeEvents(this.tracker);
                // Times are refreshed before the check so thresholds are compared against current
                // values, and expiry cleanup runs only after reporting.
                t.removeExpiredEvents();
            }
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this.tracker.eventThreadStarted = false;
    }

    /**
     * For each event, picks the online-time counter named by timeType and, when that counter has
     * reached the event's times threshold, reports the event through checkAndReport with the
     * counter value as "param10".
     */
    private void checkOnlineTimeEvents(TrackCfgManager tracker) {
        Vector<TimeEvent> sampleLastEvtList = tracker.eventsByType.get(1);
        AdLog.info("track-manager", TextHelpers.newBuilderString("checkOnlineTimeEvents     timeEvents.size =  ").append(sampleLastEvtList.size()).toString());
        if (sampleLastEvtList.size() > 0) {
            Iterator<TimeEvent> it = sampleLastEvtList.iterator();
            while (it.hasNext()) {
                TimeEvent timeEvt = it.next();
                int times = timeEvt.times;
                int timeType = timeEvt.timeType;
                AdLog.debug("track-manager", "checkOnlineTimeEvents   times = " + times + "  , timeType = " + timeType);
                AdLog.debug("track-manager", "checkOnlineTimeEvents   onLineTime = " + tracker.sessionOnlineTime + "  , dayTotalOnlineTime = " + tracker.dayOnlineTime + "  , totalOnlineTime24H = " + tracker.hours24OnlineTime + "  , totalOnlineTime = " + tracker.totalOnlineTime);
                Map<String, String> params = new HashMap<>();
                // timeType: 1 total, 2 today, 3 current session, 4 last 24 hours
                long onlineTime = -1;
                // Example: timeType 3 with times 600 and sessionOnlineTime 650 reports with
                // param10 "650", while a session time of 590 reports nothing this pass. Type 2
                // also needs isLaunchToday() to be true.
                if (timeType == 1 && tracker.totalOnlineTime >= times) {
                    onlineTime = tracker.totalOnlineTime;
                } else if (timeType == 2 && tracker.isLaunchToday() && tracker.dayOnlineTime >= times) {
                    onlineTime = tracker.dayOnlineTime;
                } else if (timeType == 3 && tracker.sessionOnlineTime >= times) {
                    onlineTime = tracker.sessionOnlineTime;
                } else if (timeType == 4 && tracker.hours24OnlineTime >= times) {
                    onlineTime = tracker.hours24OnlineTime;
                }
                // -1 means no match, which also covers any timeType outside 1 to 4; loop, rate and
                // the event itself go to checkAndReport for the final decision.
                if (onlineTime != -1) {
                    params.put("param10", String.valueOf(onlineTime));
                    tracker.checkAndReport(timeEvt.event, timeEvt.loop, timeEvt.rate, params, timeEvt);
                }
            }
        }
    }
}
