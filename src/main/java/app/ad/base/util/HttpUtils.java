package app.ad.base.util;

import android.text.TextUtils;

/**
 * Which kind of ad the draw feed's settings ask for.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /** A native ad (drawn by the feed itself): only its code id is given, no express one. */
    public static boolean isNativeAd(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }
}
