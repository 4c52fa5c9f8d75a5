// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the clock requests are stamped with,
// in milliseconds; with no server to sync with it is the device's clock when first read.
package sdk.dp.core.impl.base.config;

public final class ServerClock {
    public static long offset = System.currentTimeMillis();

    private ServerClock() {
    }
}
