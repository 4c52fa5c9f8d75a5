// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the settings its server would send
// for feed rows; the defaults stand.
package sdk.dp.internal.widget.feed.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Config config = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        /** Text sizes of a row's description and author, in sp. */
        public float descTextSize = 14f;
        public float authorTextSize = 12f;
    }
}
