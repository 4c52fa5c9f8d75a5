// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the reports of ad events
// that it would send to its server; here they go to Logcat.
package adsdk.ad.nativead.render.template.impl;

import android.util.Log;

public final class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    /** No ad was there for the slot at index, placed by first, sep and pos. */
    public void reportFillFail(AdRequestKey key, int first, int sep, int pos, int index) {
        Log.i("AdEventReporter", "ad_fill_fail " + (key == null ? null : key.userId) + " first=" + first
                + " sep=" + sep + " pos=" + pos + " index=" + index);
    }

    public void reportStart(AdRequestKey key) {
        report("ad_play_start", key);
    }

    public void reportPause(AdRequestKey key) {
        report("ad_play_pause", key);
    }

    public void reportContinue(AdRequestKey key) {
        report("ad_play_continue", key);
    }

    public void reportComplete(AdRequestKey key) {
        report("ad_play_complete", key);
    }

    public void reportPlayStart(AdRequestKey key) {
        reportStart(key);
    }

    public void reportPlayPause(AdRequestKey key) {
        reportPause(key);
    }

    public void reportPlayContinue(AdRequestKey key) {
        reportContinue(key);
    }

    public void reportPlayComplete(AdRequestKey key) {
        reportComplete(key);
    }

    public void reportShow(AdRequestKey key) {
        report("ad_show", key);
    }

    public void reportClick(AdRequestKey key) {
        report("ad_click", key);
    }

    /** A click on the ad's overlay, which shows over the video at its end. */
    public void reportOverlayClick(AdRequestKey key, DrawAd ad) {
        report("ad_overlay_click", key);
    }

    private void report(String event, AdRequestKey key) {
        Log.i("AdEventReporter", event + " " + (key == null ? null : key.userId));
    }
}
