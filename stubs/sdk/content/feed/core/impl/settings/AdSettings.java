// Stand-in for the ByteDance content SDK (not served by any registry): the settings of its draw feed
// that its server would send, at their defaults: likes, comments, shares, music and the author
// page on; search and live entrance off; ads show when a video is selected (percent 0).
package sdk.content.feed.core.impl.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Config config = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public boolean isMusicEnabled() {
        return config.musicEnable == 1;
    }

    public boolean isLikeEnabled() {
        return config.likeEnable == 1;
    }

    public boolean isAuthorPageEnabled() {
        return config.authorPageEnable == 1;
    }

    public static final class Config {
        public int musicEnable = 1;
        public int likeEnable = 1;
        public int authorPageEnable = 1;
        public int shareEnable = 1;
        public int commentEnable = 1;
        public int searchEnable;
        public int liveEntranceEnable;
        /** The share of a video, in percent, played before its feed or interstitial ad shows. */
        public int feedAdPercent;
        public int interstitialAdPercent;
        /** Text sizes in sp. */
        public float ringtoneTextSize = 13f;
        public float authorTextSize = 17f;
        public float descTextSize = 15f;
        public float musicTextSize = 13f;
    }
}
