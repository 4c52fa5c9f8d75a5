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

    /**
     * A click counts as one more play. Cards are hidden and play state is reset before the cards
     * are shown again for the current ad.
     */
    @Override
    public void onClick() {
        DrawAdNativeHolder holder = host;
        ++holder.retryCount;
        holder.hideCards();
        host.resetFlags();
        if (host.adInfo != null) {
            host.updateCardVisibility(host.adInfo);
        }
        // When isTtSdkPlayable is false, the paused and reload flags are cleared and play start
        // is signalled at once.
        if (!host.isTtSdkPlayable(host.adInfo)) {
            host.paused = false;
            host.needsRebind = false;
            DrawAdNativeHolder.notifyPlayStart(host);
        }
    }
}
