package app.content.core.feature.ui.settings;

/** The content pages' settings, with their defaults until a server sets them. */
public class SettingsManager {
    private static volatile SettingsManager instance;

    public final Settings settings = new Settings();

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public static class Settings {
        /** 1: a closed comment sheet is reported. */
        public int drawCommentCloseMode;
    }
}
