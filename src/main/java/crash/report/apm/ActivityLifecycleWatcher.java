/*
 * Each lifecycle callback it receives adds a breadcrumb to the shared BreadcrumbTracker: the
 * activity's class name, the current time and the callback's name. Creation also makes that
 * activity the tracker's current page and appends it to the page lists. Resume and pause set
 * whether the app is in the foreground, and saving state records nothing.
 */
package crash.report.apm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Records each page that opens as a breadcrumb and a page entry, and whether the app is seen. */
public class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    private final BreadcrumbTracker tracker;

    public ActivityLifecycleWatcher(BreadcrumbTracker tracker) {
        this.tracker = tracker;
    }

    private void record(Activity activity, String event) {
        BreadcrumbTracker.addBreadcrumb(tracker, activity.getClass().getName(), System.currentTimeMillis(), event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The time is read once, so the current page's create time and its pageTimes entry are
        // equal.
        long now = System.currentTimeMillis();
        tracker.currentActivityName = activity.getClass().getName();
        tracker.currentActivityCreateTime = now;
        // pageNames and pageTimes grow together, so index i of each describes the same page.
        tracker.pageNames.add(tracker.currentActivityName);
        tracker.pageTimes.add(now);
        record(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        record(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // foreground is static, so it is shared by every tracker rather than held per instance.
        BreadcrumbTracker.foreground = true;
        tracker.lastResumeTime = System.currentTimeMillis();
        record(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        BreadcrumbTracker.foreground = false;
        record(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        record(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        record(activity, "onDestroy");
    }
}
