// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the holder of its content API.
package sdk.dp.core.impl.base.api;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
