/*
 * Hands a loaded Kuaishou splash ad to KSSplashActivity. The ad and its ADParam are stored in
 * static fields and an intent for that activity is started. The activity is started from the
 * holder's activity when it has one, otherwise from NativeAdManager's current activity.
 */
package kuaishou.ad.agent;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.ADAgents.KSSplashActivity;
import com.vimedia.ad.common.ADParam;

import app.ad.manager.ActivityHolder;
import app.ad.manager.NativeAdManager;

public class SplashLauncher {
    public static SplashLauncher instance;

    public static String splashKey;
    /**
     * Static, so each launch overwrites it and only the latest splash ad is held.
     */
    public static KsSplashScreenAd splashAd;
    public static ADParam adParam;

    public static void launch(KsSplashScreenAd ksSplashScreenAd, ADParam adParam, ActivityHolder holder) {
        // The static fields are set before the activity is started.
        splashAd = ksSplashScreenAd;
        SplashLauncher.adParam = adParam;
        Intent intent = new Intent(NativeAdManager.getInstance2().application, KSSplashActivity.class);
        // With a null param the intent carries no "AD_PARAM" extra, and the static field is set to
        // null.
        if (null != adParam) {
            intent.putExtra("AD_PARAM", adParam);
        }
        // Falls back to the current activity when the holder is null or has no activity.
        Activity activity = holder != null && holder.getActivity() != null ? holder.getActivity() : NativeAdManager.getInstance2().getCurrentActivity();
        activity.startActivity(intent);
    }

    public SplashLauncher() {
        new SparseArray<>();
    }

}
