// Stand-in for the ByteDance content (DP) SDK, which no registry serves: where ads go in a grid, as its
// server would send it: the first after firstPos items, the second followPos items on, then one
// every followSep items; style2 for the card style.
package solvevik.core.internal.impl.modules.settings;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public final Grid grid = new Grid();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static final class Grid {
        public int firstPos = 3;
        public int followPos = 5;
        public int followSep = 4;
        public int style2FirstPos = 3;
        public int style2FollowPos = 5;
        public int style2FollowSep = 4;
    }
}
