// Stand-in for the vimedia SDK's analytics bridge (not served by any registry): events are written
// to the log instead of being sent.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import java.util.Map;

public final class UmengNative {
    private static final String TAG = "UmengNative";

    private UmengNative() {
    }

    public static void event(String name) {
        Log.i(TAG, name);
    }

    public static void event(String name, Map<String, String> params) {
        Log.i(TAG, name + " " + params);
    }
}
