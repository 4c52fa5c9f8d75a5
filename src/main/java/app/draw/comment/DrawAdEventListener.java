package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * Events of a draw ad that plays in its own view: its progress moves the holder's cards, its end
 * is reported as the play's end, and its close closes the ad on the page.
 */
public class DrawAdEventListener implements DrawAd.AdEventListener {
    public final DrawAdNativeHolder holder;
    public final int position;

    public DrawAdEventListener(DrawAdNativeHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAdShow(DrawAd ad) {
    }

    @Override
    public void onAdClick(DrawAd ad) {
    }

    @Override
    public void onAdSkip(DrawAd ad) {
    }

    @Override
    public void onAdClose(DrawAd ad) {
        if (holder.adCallback != null) {
            ((DrawFragment.AdClickListenerImpl) holder.adCallback).onCloseClick(true);
        }
    }

    @Override
    public void onAdComplete(DrawAd ad) {
        DrawAdNativeHolder.notifyPlayComplete(holder);
    }

    @Override
    public void onAdProgress(int current, int duration) {
        onAdProgressMillis(current, duration);
    }

    @Override
    public void onAdProgressMillis(long currentMillis, long durationMillis) {
        DrawAdNativeHolder.updateProgressUi(holder, currentMillis, durationMillis);
    }
}
