package crash.report.apm.dismissing;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The time format of the crash reports' breadcrumbs. */
public final class DateFormats {

    private DateFormats() {
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }
}
