// Stand-in for the ByteDance content (DP) SDK, which no registry serves: where ads go among related news, as
// its server would send it: the first after loadingLayout items, the second closeButton items on,
// then one every titleView items; the second group for items with their own ad settings.
package sdk.dp.core.impl.base.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final GridView gridView = new GridView();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static final class GridView {
        public int loadingLayout = 3;
        public int titleView = 4;
        public int closeButton = 5;
        public int swipeBackLayout = 3;
        public int webView = 4;
        public int errorView = 5;
    }
}
