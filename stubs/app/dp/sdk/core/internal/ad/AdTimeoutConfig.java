// Stand-in for the ByteDance content (DP) SDK, which no registry serves: how long a news list waits for its
// first ad before it shows the items without it, in milliseconds.
package app.dp.sdk.core.internal.ad;

public final class AdTimeoutConfig {
    private static final AdTimeoutConfig INSTANCE = new AdTimeoutConfig();
    public int waitTime = 1000;

    public static AdTimeoutConfig getInstance() {
        return INSTANCE;
    }

    public int getWaitTime() {
        return waitTime;
    }
}
