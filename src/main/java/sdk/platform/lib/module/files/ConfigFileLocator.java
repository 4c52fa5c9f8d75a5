package sdk.platform.lib.module.files;

/**
 * Finds the asset that holds a config: the app ships it under its own name.
 */
public final class ConfigFileLocator {
    private static final ConfigFileLocator INSTANCE = new ConfigFileLocator();

    private ConfigFileLocator() {
    }

    public static ConfigFileLocator getInstance() {
        return INSTANCE;
    }

    public String resolve(String fileName) {
        return fileName;
    }
}
