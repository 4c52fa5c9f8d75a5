// Stand-in for the vimedia SDK's native core bridge (not served by any registry). There is no
// native layer here: the refresh requests are counted, and the active flag is kept for readers.
package com.vimedia.core.kinetic.jni;

public final class CoreNative {
    private static int active;
    private static int refreshRequests;

    private CoreNative() {
    }

    public static void nativeUpdateMMChl() {
        refreshRequests++;
    }

    public static void nativeUpdateADCfg() {
        refreshRequests++;
    }

    public static void forceUpdateMMData() {
        refreshRequests++;
    }

    public static void nativeInitNetMMC() {
        refreshRequests++;
    }

    public static void nativeSetActive(int value) {
        active = value;
    }

    public static int getActive() {
        return active;
    }

    public static int getRefreshRequests() {
        return refreshRequests;
    }
}
