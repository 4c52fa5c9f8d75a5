// Stand-in for the ByteDance content SDK (not served by any registry): the timer of a reward ("luck")
// task that counts the time videos play.
package sdk.content.feed.core.impl.luck;

import android.os.SystemClock;

public class LuckTimer {
    public long startedAt = -1L;
    public long elapsed;

    public boolean isRunning() {
        return startedAt >= 0L;
    }

    public void start(String reason) {
        if (!isRunning()) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop(String reason) {
        if (isRunning()) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }
}
