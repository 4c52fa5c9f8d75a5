package sdk.core;

/**
 * Posted when the channel data starts to load: when it runs, the wait is over and the manager's
 * result callbacks are told so.
 */
public class MmcTimeoutTask implements Runnable {

    private final CoreManager manager;

    public MmcTimeoutTask(CoreManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.notifyResults(1);
    }
}
