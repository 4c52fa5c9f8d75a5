// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the look of its news rows, under the
// name that this package reads it by: the same settings as app.dp.settings.AdSettings.
package app.dp.sdk.core.base.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final app.dp.settings.AdSettings.Style config = app.dp.settings.AdSettings.getSettings().style;

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
