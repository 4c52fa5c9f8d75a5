// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): hands out the ad
// manager that creates loaders.
package com.ttshell.sdk.api.config;

import android.content.Context;

import com.ttshell.sdk.api.TTObNative;

public final class TTObSdk {
    private static final Manager MANAGER = new Manager();

    private TTObSdk() {
    }

    public static Manager getAdManager() {
        return MANAGER;
    }

    public static final class Manager {
        public TTObNative createObNative(Context context) {
            return new TTObNative();
        }
    }
}
