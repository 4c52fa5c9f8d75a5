/*
 * Subclasses fix one crash type and fill a CrashRecord. fillReport calls prepareReport with stages
 * 0, 1 and 2 in turn, handing each stage the record returned by the one before. The base class
 * writes only at stage 2. The battery monitor and the breadcrumb tracker may each be null, and
 * then their fields are left out of the report.
 */
package crash.report.apm;

import android.content.Context;

import com.apm.insight.CrashType;

import crash.report.apm.swipeBackLayout.CrashRecord;

/**
 * Builds one kind of crash report: the stages of {@link #prepareReport} fill it in order, then
 * {@link #afterReport} runs. The battery level and the breadcrumbs go in at the last stage.
 */
public abstract class CrashReporter {

    protected final CrashType crashType;
    protected final Context context;
    protected final BreadcrumbTracker breadcrumbs;
    protected final BatteryMonitor batteryMonitor;

    public CrashReporter(CrashType crashType, Context context, BreadcrumbTracker breadcrumbs, BatteryMonitor batteryMonitor) {
        this.crashType = crashType;
        this.context = context;
        this.breadcrumbs = breadcrumbs;
        this.batteryMonitor = batteryMonitor;
    }

    public CrashRecord prepareReport(int start, CrashRecord report) {
        // Stages 0 and 1 return the record unchanged here, so an override that calls super at
        // stage 2 gets the battery level, breadcrumbs and pages added.
        if (start == 2) {
            if (batteryMonitor != null) {
                report.put("battery", batteryMonitor.batteryLevel);
            }
            if (breadcrumbs != null) {
                report.put("breadcrumbs", breadcrumbs.getBreadcrumbsJson());
                report.put("pages", breadcrumbs.getPagesJson());
            }
        }
        return report;
    }

    public CrashRecord fillReport(CrashRecord report) {
        // If an override returns a different record, the later stages and the caller see that one.
        for (int stage = 0; stage < 3; stage++) {
            report = prepareReport(stage, report);
        }
        return report;
    }

    public void afterReport(CrashRecord report) {
    }

    /**
     * By default the priority is 0 and dumping and logging are both on; subclasses override these
     * to change them.
     */
    public int getPriority() {
        return 0;
    }

    public boolean isDumpEnabled() {
        return true;
    }

    public boolean isLogEnabled() {
        return true;
    }
}
