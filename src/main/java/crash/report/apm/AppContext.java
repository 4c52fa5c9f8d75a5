package crash.report.apm;

import android.app.Application;

/** The application that the crash monitor was started with; null until it is set. */
public final class AppContext {

    public static Application application;

    private AppContext() {
    }
}
