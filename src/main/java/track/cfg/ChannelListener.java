/*
 * Reacts to buy-channel results from CoreManager by asking the TrackCfgManager it was built with
 * to request its configuration, but only when a usable channel value arrives.
 */
package track.cfg;

import android.text.TextUtils;

import sdk.ads.base.common.utils.log.AdLog;

import sdk.core.CoreManager;

public class ChannelListener implements CoreManager.BuyChannelListener {
    public final TrackCfgManager tracker;

    public ChannelListener(TrackCfgManager t) {
        this.tracker = t;
    }

    @Override
    public void onBuyChannel(String channel, String str1) {
        AdLog.debug("track-manager", " addAlwaysChResultListener  onResult , channel1 = " + channel);
        // An empty channel or the literal "notMatch" makes this callback return without requesting
        // anything.
        if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, "notMatch")) {
            return;
        }
        this.tracker.requestCfg();
    }
}
