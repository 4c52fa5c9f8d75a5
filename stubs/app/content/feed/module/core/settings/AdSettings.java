// Stand-in for the ByteDance content SDK (not served by any registry): the ad settings that its
// server would send, at their defaults: the ad SDK's own view plays draw ads, no countdown
// (mode 0, timeout 0 s), square avatars.
package app.content.feed.module.core.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Config config = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public boolean isCircleAvatar() {
        return config.circleAvatar == 1;
    }

    /** Whether the ad SDK's countdown and cards are on. */
    public boolean isTtSdkEnabled() {
        return config.ttSdkEnable == 1;
    }

    /** Whether a draw ad's video plays in the feed's own player. */
    public boolean isAdSdkPlayer() {
        return config.adSdkPlayer == 1;
    }

    public static final class Config {
        public int circleAvatar;
        public int ttSdkEnable;
        public int adSdkPlayer;
        /** 0 rebinds after a play, 1 counts down, 2 does both. */
        public int mode;
        public int timeoutSeconds;
    }
}
