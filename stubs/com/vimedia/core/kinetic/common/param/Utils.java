// Stand-in for the vimedia kinetic SDK's Utils (not served by a registry): the app's and the
// device's identity, read from the system. The SDK's own ids (app id, project id, buy channel)
// come from its server, which is not rebuilt, so they are empty.
package com.vimedia.core.kinetic.common.param;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static int getIsHarmonyOs() {
        return 0;
    }

    public static boolean isSubPack() {
        return false;
    }

    public static String get_package_name() {
        return context == null ? "" : context.getPackageName();
    }

    public static String get_appname() {
        return context == null ? "" : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String get_app_ver() {
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String get_androidid() {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 0 without a network, 1 on Wi-Fi, 2 on any other network. */
    public static int get_net_state() {
        if (context == null) return 0;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_uuid_lsn() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String getChannel() {
        return "";
    }

    public static String getSubChannel() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String getBuyID() {
        return "";
    }

    public static String getNormalBuyID() {
        return "";
    }

    public static String getBuyAct() {
        return "";
    }
}
