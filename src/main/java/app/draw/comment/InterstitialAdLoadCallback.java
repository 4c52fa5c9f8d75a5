package app.draw.comment;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.dp.sdk.core.news.ad.AdLoader;

/**
 * Keeps the ad loaded for the holder's item, ready for its row to show it.
 */
public class InterstitialAdLoadCallback implements AdLoader.ResultCallback {
    public final DrawVideoHolder holder;

    public InterstitialAdLoadCallback(DrawVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemsLoaded(List<DrawAd> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DrawAd ad = list.get(0);
        ad.init(holder.playerView.getContext());
        holder.interstitialAd = ad;
    }

    @Override
    public void onError(int code, String message) {
    }
}
