// Stand-in for the ByteDance content SDK (not served by any registry): the timer of a reward ("luck")
// task, which runs while videos play. No reward server is rebuilt to take the time it would count, so
// it keeps only whether it runs.
package sdk.content.feed.core.impl.luck;

public class LuckTimer {
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void start(String reason) {
        running = true;
    }

    public void stop(String reason) {
        running = false;
    }
}
