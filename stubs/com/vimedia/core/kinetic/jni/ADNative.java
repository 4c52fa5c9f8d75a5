// Stand-in for the vimedia SDK's native ad bridge (not served by any registry). The native layer
// opens no ads and holds no load strategies of its own, so the app's own records decide.
package com.vimedia.core.kinetic.jni;

public final class ADNative {

    private ADNative() {
    }

    public static boolean isAdOpen(String positionName) {
        return false;
    }

    public static String getStrategyName(String positionName) {
        return "";
    }

    public static void forceUpdateADCfg() {
    }
}
