/*
 * Reports Dart crashes by passing CrashType.DART to CrashReporter. fillReport builds a Header from
 * the context, runs a fixed series of header calls on it and attaches it to the report. It then
 * hands report, header and crash type to ByteDecoder.StringDecoder.fillHeader and returns the same
 * report object.
 */
package crash.report.apm;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import crash.report.apm.swipeBackLayout.ByteDecoder;
import crash.report.apm.swipeBackLayout.CrashRecord;

public class DartCrashReporter extends CrashReporter {
    public DartCrashReporter(Context context, BreadcrumbTracker breadCrumbManager, BatteryMonitor batteryMonitor) {
        super(CrashType.DART, context, breadCrumbManager, batteryMonitor);
    }

    @Override
    public CrashRecord fillReport(CrashRecord report) {
        Header header = Header.ooooOOo(context);
        Header.o0OoO00o(header);
        Header.o0O00OOo(header);
        header.OooOooO();
        header.o0O00Oo();
        header.OooOOO();
        report.setHeader(header);
        ByteDecoder.StringDecoder.fillHeader(report, header, crashType);
        return report;
    }
}
