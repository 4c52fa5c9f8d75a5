// Stand-in for the Baidu ad SDK, which no registry serves: the permissions the app lets it use; with no SDK
// here to use them, the settings go nowhere.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
