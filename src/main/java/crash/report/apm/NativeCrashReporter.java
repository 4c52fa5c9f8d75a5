/*
 * Reports native crashes, with dumps and logs disabled, an empty afterReport and a priority of 6.
 * prepareReport works in stages. Each call first runs the superclass step, then applies
 * stage-specific header work.
 */
package crash.report.apm;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import crash.report.apm.swipeBackLayout.ByteDecoder;
import crash.report.apm.swipeBackLayout.CrashRecord;

public class NativeCrashReporter extends CrashReporter {


    public NativeCrashReporter(Context context, BreadcrumbTracker breadCrumbManager, BatteryMonitor batteryMonitor) {
        super(CrashType.NATIVE, context, breadCrumbManager, batteryMonitor);
    }

    @Override
    public boolean isDumpEnabled() {
        return false;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public CrashRecord prepareReport(int start, CrashRecord report) {
        report = super.prepareReport(start, report);
        // Stage 0 creates and attaches the header. Stages 1 and 2 fetch it back through
        // report.getHeader(), so stage 0 must run first on the same report. Any other stage number
        // gets only the superclass processing.
        switch (start) {
            case 0:
                Header header = Header.ooooOOo(context);
                header.OooOooO();
                report.setHeader(header);
                ByteDecoder.StringDecoder.fillHeader(report, header, crashType);
                break;
            case 1:
                header = report.getHeader();
                header.o0O00Oo();
                header.OooOOO();
                break;
            case 2:
                header = report.getHeader();
                Header.o0OoO00o(header);
                break;
        }
        return report;
    }

    @Override
    public void afterReport(CrashRecord report) {
    }

    @Override
    public int getPriority() {
        return 6;
    }
}
