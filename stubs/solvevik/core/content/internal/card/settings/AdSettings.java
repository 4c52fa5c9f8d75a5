// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the settings its server would send;
// the defaults stand (a tap plays the whole list from the item).
package solvevik.core.content.internal.card.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Config config = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        /** Not 0: a tapped item plays alone. */
        public int singleItemPlay;
    }
}
