/*
 * Handles clicks on a draw ad by counting a retry, hiding and resetting the host holder's cards
 * and play state, then restarting playback.
 */
package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class AdStateCallback implements DrawAd.ActionCallback {
    public final DrawAdNativeHolder host;

    public AdStateCallback(DrawAdNativeHolder host) {
        this.host = host;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onClick() {
        DrawAdNativeHolder holder = host;
        ++holder.retryCount;
        holder.hideCards();
        host.resetPlayState();
        if (host.adInfo != null) {
            host.showCardsForAd(host.adInfo);
        }
        // Playback restarts only when mixed ads are not supported for this ad, after paused and
        // needsRebind are cleared.
        if (!host.isMixAdSupported(host.adInfo)) {
            host.paused = false;
            host.needsRebind = false;
            DrawAdNativeHolder.notifyPlayStart(host);
        }
    }
}
