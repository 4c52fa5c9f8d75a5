package app.base.config;

/**
 * Ad display settings of the SDK config; adMode 0 lays banners out at full width.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public int adMode = 0;

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
