// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what requests tell of the device.
package sdk.dp.core.impl.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOpenUdid() {
        return getDeviceId();
    }

    /** The subscriber id needs a permission the app does not ask for, so it is empty. */
    public static String getImsi() {
        return "";
    }

    /** 1 for a phone, 2 for a tablet (smallest width 600dp or more). */
    public static int getType(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }
}
