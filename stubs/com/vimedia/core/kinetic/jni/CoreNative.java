// Stand-in for the vimedia SDK's native core bridge (not served by any registry). There is no
// native layer here, so a refresh or a change of the active flag has nothing to reach.
package com.vimedia.core.kinetic.jni;

public final class CoreNative {
    private CoreNative() {
    }

    public static void nativeUpdateMMChl() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static void forceUpdateMMData() {
    }

    public static void nativeInitNetMMC() {
    }

    public static void nativeSetActive(int value) {
    }
}
