package app.di.core;

/**
 * The app's running state: whether its start work has finished.
 */
public class AppStatus {
    private volatile boolean started;

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
