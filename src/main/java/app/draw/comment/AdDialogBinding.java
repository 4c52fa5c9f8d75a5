/*
 * Receives a draw ad's video callbacks and forwards start, resume and completion to the shared
 * AdEventReporter under the holder's request key, but only while this binding's position is the
 * page's current one. Pause is reported at any position. Progress, stop and error callbacks report
 * nothing.
 */
package app.draw.comment;

import java.util.HashMap;
import java.util.Map;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * Reports the plays of a draw ad that shows in its own view, while its row is the page's current
 * one.
 */
public class AdDialogBinding implements DrawAd.VideoCallback {
    public final DrawAdViewHolder holder;
    public final int position;
    public final DrawAd ad;
    public final Map<String, Object> extras;

    public AdDialogBinding(DrawAdViewHolder holder, int position, DrawAd ad, Map<String, Object> extras) {
        this.holder = holder;
        this.position = position;
        this.ad = ad;
        // A null extras map is replaced by an empty one, so readers of extras need no null check.
        this.extras = extras == null ? new HashMap<String, Object>() : extras;
    }

    /**
     * With no click listener there is no page to compare against, so the row counts as current.
     * Otherwise the listener must be the page's AdClickListenerImpl, or the cast throws.
     */
    private boolean isCurrent() {
        return holder.clickListener == null
                || ((DrawFragment.AdClickListenerImpl) holder.clickListener).host.currentPosition == position;
    }

    @Override
    public void onVideoStart() {
        if (isCurrent()) {
            AdEventReporter.getInstance().reportPlayStart(holder.requestKey);
        }
    }

    @Override
    public void onVideoProgress(int current, int duration) {
    }

    @Override
    public void onVideoProgressMillis(long currentMillis, long durationMillis) {
    }

    @Override
    public void onVideoPause() {
        AdEventReporter.getInstance().reportPlayPause(holder.requestKey);
    }

    @Override
    public void onVideoResume() {
        if (isCurrent()) {
            AdEventReporter.getInstance().reportPlayContinue(holder.requestKey);
        }
    }

    @Override
    public void onVideoComplete() {
        if (isCurrent()) {
            AdEventReporter.getInstance().reportPlayComplete(holder.requestKey);
        }
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onVideoError() {
    }
}
