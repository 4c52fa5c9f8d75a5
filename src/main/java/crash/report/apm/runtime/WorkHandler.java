package crash.report.apm.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the crash reporter's background work on one looper.
 */
public class WorkHandler {
    public final Handler handler;

    public WorkHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean sendMessageDelayed(Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }
}
