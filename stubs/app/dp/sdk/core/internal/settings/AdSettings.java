// Stand-in for the ByteDance content (DP) SDK, which no registry serves: where ads go in a news list, as its
// server would send it: the first after adFirstPos items, the second adFollowPos items on, then one
// every adFollowSep items; adInfoSwitch 1 sends the ad info with a request for the main channel.
package app.dp.sdk.core.internal.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Config config = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public int adInfoSwitch;
        public int adFirstPos = 3;
        public int adFollowPos = 5;
        public int adFollowSep = 4;
    }
}
