/*
 * Records user-activity breadcrumbs for crash reports and renders them as JSON arrays. A bounded
 * list of Breadcrumb events is kept alongside parallel name and time lists for breadcrumbs and
 * pages. One shared instance is created lazily from the application context, and building it
 * registers an activity-lifecycle watcher when an application is present. addBreadcrumb writes
 * into entries. getBreadcrumbsJson and getPagesJson read the parallel lists, which must stay
 * index-aligned.
 */
package crash.report.apm;

import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import crash.report.apm.AppContext;
import crash.report.apm.dismissing.DateFormats;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为面包屑追踪器。
 * 内部使用环形缓冲区（LinkedList）存储最近的事件。
 */
public class BreadcrumbTracker {

    public static boolean enabledFlag = true;

    /**
     * Marked volatile so that double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile BreadcrumbTracker instance;
    public List<String> breadcrumbNames = new ArrayList();
    public List<Long> breadcrumbTimes = new ArrayList();
    public long createTime;
    public int errorCount;
    public long freeMemory;
    public Application application;
    public List<String> pageNames = new ArrayList();
    public List<Long> pageTimes = new ArrayList();
    public long elapsed;
    public long updateTime;
    public long currentActivityCreateTime;
    public String currentActivityName;
    public LinkedList<Breadcrumb> entries = new LinkedList();
    public boolean paused = false;
    public long lastResumeTime = -1;
    /**
     * Cap for entries: once 50 nodes exist, each further addBreadcrumb reuses the oldest node
     * instead of growing the list.
     */
    public int maxEntries = 50;
    public String sessionId;
    public String appVersion;
    public String channel;
    public String deviceId;
    public static int version = 1;
    public static boolean foreground;

    public static boolean started;

    public static boolean initialized;

    public static long lastTimestamp = -1;

    public BreadcrumbTracker(Application app) {
        this.application = app;
        if (app != null) {
            try {
                app.registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher(this));
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Only the first caller past both null checks constructs the instance. If
     * AppContext.application is still null at that moment, the instance is built without a
     * lifecycle watcher and keeps that state.
     */
    public static BreadcrumbTracker getInstance() {
        if (instance == null) {
            synchronized (BreadcrumbTracker.class) {
                if (instance == null) {
                    instance = new BreadcrumbTracker(AppContext.application);
                }
            }
        }
        return instance;
    }

    public static void addBreadcrumb(final BreadcrumbTracker tracker, final String name, final long time, final String tag) {
        Objects.requireNonNull(tracker);
        try {
            // 获取一个节点：当环形缓冲区已满时复用头部节点，避免频繁创建对象
            Breadcrumb b = null;
            // Suppose entries already holds 50 nodes. Then the head is removed, re-appended at the
            // tail and overwritten below, so the size stays at 50 and the list stays ordered
            // oldest-first.
            if (tracker.entries.size() >= tracker.maxEntries) {
                b = tracker.entries.poll();
                if (b != null) tracker.entries.add(b);
            }
            if (b == null) {
                b = new Breadcrumb(name, tag, time);
                tracker.entries.add(b);
            }
            b.tag = tag;
            b.name = name;
            b.time = time;
        } catch (Throwable t) {
        }
    }

    /**
     * A JSONException is swallowed, so the object may be returned with only the fields that were
     * set before the failure.
     */
    public final JSONObject buildEntryJson(String name, long timestamp) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("name", name);
            jo.put("time", timestamp);
        } catch (JSONException e) {

        }
        return jo;
    }

    public final JSONArray getBreadcrumbsJson() {
        JSONArray jsonArray = new JSONArray();
        if (this.breadcrumbNames == null || this.breadcrumbNames.isEmpty()) {
            return jsonArray;
        }
        int i = 0;
        // names[i] is paired with times[i]. A shorter or null-holding time list throws and ends
        // the loop with the entries built so far, so 3 names with 2 times returns 2 entries.
        while (i < this.breadcrumbNames.size()) {
            try {
                jsonArray.put(buildEntryJson(this.breadcrumbNames.get(i), this.breadcrumbTimes.get(i).longValue()));
                i++;
            } catch (Throwable th) {
                return jsonArray;
            }
        }
        return jsonArray;
    }

    public final JSONArray getPagesJson() {
        JSONArray jsonArray = new JSONArray();
        if (this.pageNames == null || this.pageNames.isEmpty()) {
            return jsonArray;
        }
        int i = 0;
        // Same index pairing and early return as getBreadcrumbsJson, applied to pageNames and
        // pageTimes.
        while (i < this.pageNames.size()) {
            try {
                jsonArray.put(buildEntryJson(this.pageNames.get(i), this.pageTimes.get(i).longValue()));
                i++;
            } catch (Throwable th) {
                return jsonArray;
            }
        }
        return jsonArray;
    }


    public static class Breadcrumb {
        // 附加标签
        public String tag;
        // 事件发生时间戳（毫秒）
        public long time;
        // 事件名
        public String name;

        public Breadcrumb(String name, String tag, long time) {
            this.tag = tag;
            this.time = time;
            this.name = name;
        }

        @Override
        public String toString() {
            // Produces "formatted date : name tag", using the shared date format from DateFormats.
            return DateFormats.getDateFormat().format(new Date(time)) + " : " + name + " " + tag;
        }
    }
}
