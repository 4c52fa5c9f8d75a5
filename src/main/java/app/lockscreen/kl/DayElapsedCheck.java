package app.lockscreen.kl;

import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * Maps a recorded timestamp to {@code true} while it lies within 24 hours of
 * {@code startMillis}; otherwise notifies {@link LockScreenController} and maps
 * it to {@code false}.
 */
public class DayElapsedCheck implements Function {

    private static final long DAY_MS = TimeUnit.HOURS.toMillis(24L);

    public final long startMillis;

    public DayElapsedCheck(OnAdLoadListener context, long startMillis) {
        this.startMillis = startMillis;
    }

    @Override
    public Object apply(Object item) throws Throwable {
        long lastRecorded = ((Long) item);
        long delta = Math.abs(startMillis - lastRecorded);

        if (delta >= DAY_MS) {
            LockScreenController.INSTANCE.recordTimestamp(true);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
