/*
 * Background thread that waits for the stored "wb_channel_got" flag to equal 1, checking every 1.5
 * seconds, and then asks the TrackCfgManager to request its configuration.
 */
package track.cfg;

import sdk.track.core.common.util.PrefsHelper;

public class ChannelWaitThread extends Thread {
    public final TrackCfgManager tracker;

    public ChannelWaitThread(TrackCfgManager t) {
        this.tracker = t;
    }

    @Override
    public void run() {
        super.run();
        // poll until the buy channel has been resolved
        do {
            try {
                // The sleep comes before the first check, so requestCfg runs at least 1.5 seconds
                // after start even if the flag is already set.
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (PrefsHelper.getInt("wb_channel_got", 0) != 1);
        this.tracker.requestCfg();
    }
}
