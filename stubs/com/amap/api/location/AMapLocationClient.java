// Stand-in for the AMap location SDK's client (not served by a registry): only the device id the app logs, taken
// from Android's own id for this device.
package com.amap.api.location;

import android.content.Context;
import android.provider.Settings;

public class AMapLocationClient {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
