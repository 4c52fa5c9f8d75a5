/*
 * Runnable that calls refresh(false) on the given widget, so the refresh can be posted or
 * scheduled.
 */
package solvevik.core.internal.module.live.card;

public class RefreshTask implements Runnable {

    public final LiveCardWidget target;

    public RefreshTask(LiveCardWidget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.refresh(false);
    }
}
