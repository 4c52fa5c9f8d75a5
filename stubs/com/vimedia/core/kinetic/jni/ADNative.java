// Stand-in for the vimedia SDK's native ad bridge (not served by any registry). The native layer
// opens no ads of its own; each ad position loads under a strategy named after it.
package com.vimedia.core.kinetic.jni;

public final class ADNative {

    private ADNative() {
    }

    public static boolean isAdOpen(String positionName) {
        return false;
    }

    public static String getStrategyName(String positionName) {
        return positionName == null ? "" : positionName;
    }

    public static void forceUpdateADCfg() {
    }
}
