// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the settings its server would send;
// the defaults stand.
package solvevik.core.internal.module.base.settings;

public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public final Config config = new Config();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        /** 1: a page is shown at once, without waiting for its ad. */
        public int displayMode;
    }
}
