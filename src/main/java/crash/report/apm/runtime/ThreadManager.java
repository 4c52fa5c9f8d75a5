package crash.report.apm.runtime;

import android.os.HandlerThread;

/**
 * Hands out the crash reporter's work handler, whose thread starts on first use.
 */
public final class ThreadManager {
    private static WorkHandler workHandler;

    private ThreadManager() {
    }

    public static synchronized WorkHandler getWorkHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("apm-work");
            thread.start();
            workHandler = new WorkHandler(thread.getLooper());
        }
        return workHandler;
    }
}
