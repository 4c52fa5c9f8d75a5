// Stand-in for the vimedia SDK's channel settings (not served by any registry): the app was given
// no channel settings, so every key reads empty.
package com.vimedia.core.kinetic.jni;

public final class MmChnlManager {

    private MmChnlManager() {
    }

    public static String getValueForKey(String key) {
        return "";
    }
}
