// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the look of its news rows, as its server
// would send it. A colour left null falls back to the row's default colour.
package app.dp.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Style style = new Style();

    public static AdSettings getSettings() {
        return INSTANCE;
    }

    public static final class Style {
        public int titleStyle;
        public int sourceStyle;
        public int commentStyle;
        public String titleColor;
        public String stickColor;
        public String sourceColor;
        public String commentColor;
        public float cornerRadius = 4f;
        public int drawVideoCoverScaleMode;
        public String drawVideoCoverBgColor;
    }
}
