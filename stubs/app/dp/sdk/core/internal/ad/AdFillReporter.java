// Stand-in for the ByteDance content (DP) SDK, which no registry serves: reports a list slot that no ad filled,
// to Logcat.
package app.dp.sdk.core.internal.ad;

import android.util.Log;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;

public final class AdFillReporter {
    private static final AdFillReporter INSTANCE = new AdFillReporter();

    public static AdFillReporter getInstance() {
        return INSTANCE;
    }

    public void reportFillFail(AdRequestKey key, int firstPos, int followSep, int followPos, int index) {
        Log.d("AdFillReporter", "fill fail " + (key == null ? null : key.userId) + " first=" + firstPos
                + " sep=" + followSep + " follow=" + followPos + " at " + index);
    }
}
