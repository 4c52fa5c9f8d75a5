package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class AdStateCallback implements DrawAd.ActionCallback {
    public final DrawAdCardHolder host;

    public AdStateCallback(DrawAdCardHolder host) {
        this.host = host;
    }

    @Override
    public void onClose() {
    }

    /**
     * A click counts as one more play. Cards are hidden and play state is reset before the cards
     * are shown again for the current ad.
     */
    @Override
    public void onClick() {
        DrawAdCardHolder holder = host;
        ++holder.playedCount;
        holder.hideCards();
        host.resetPlayState();
        if (host.adItem != null) {
            host.showCardsForAd(host.adItem);
        }
        // When isMixAdSupported is false, the paused and reload flags are cleared and play start
        // is signalled at once.
        if (!host.isMixAdSupported(host.adItem)) {
            host.videoPaused = false;
            host.needsReload = false;
            DrawAdCardHolder.notifyPlayStart(host);
        }
    }
}
