// Stand-in for the ByteDance content (DP) SDK, which no registry serves: how long a page may wait for its
// first ad, beyond half a second; the server's default of nothing more stands.
package solvevik.core.internal.impl.modules.ad;

public final class AdLoadConfig {
    private static final AdLoadConfig INSTANCE = new AdLoadConfig();

    public long waitTime;

    public static AdLoadConfig getInstance() {
        return INSTANCE;
    }

    public long getWaitTime() {
        return waitTime;
    }
}
