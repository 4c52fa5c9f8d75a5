/*
 * Holds one configured event rule read from JSON: event name and type, a times threshold, time
 * type, loop, rate, and ad type, eCPM, action, check count and level values. parse fills every
 * field, using 0 or "" for missing keys, and accepts the rule only when an event name is present.
 */
package track.cfg;

import android.text.TextUtils;

import sdk.ads.base.common.utils.log.AdLog;

import org.json.JSONObject;

public class TimeEvent {
    public String action;
    public int adType;
    public int checkTimes;
    public int ecpmType;
    public int ecpmValue;
    public String event;
    public int eventType;
    public String level;
    public int levelType;
    public int loop;
    public int rate;
    public int times;
    public int timeType;

    /**
     * Returns false when "event" is missing or empty, yet every other field is still overwritten
     * by that call.
     */
    public boolean parse(JSONObject obj) {
        this.event = AdLog.optString(obj, "event", "");
        this.eventType = AdLog.optInt(obj, "eventType", 0);
        this.times = AdLog.optInt(obj, "times", 0);
        this.loop = AdLog.optInt(obj, "loop", 0);
        this.rate = AdLog.optInt(obj, "rate", 0);
        this.adType = AdLog.optInt(obj, "adType", 0);
        this.ecpmValue = AdLog.optInt(obj, "ecpmValue", 0);
        this.ecpmType = AdLog.optInt(obj, "ecpmType", 0);
        this.action = AdLog.optString(obj, "action", "");
        this.timeType = AdLog.optInt(obj, "timeType", 0);
        this.checkTimes = AdLog.optInt(obj, "checkTimes", 0);
        this.levelType = AdLog.optInt(obj, "levelType", 0);
        this.level = AdLog.optString(obj, "level", "");
        return !TextUtils.isEmpty(this.event);
    }
}
