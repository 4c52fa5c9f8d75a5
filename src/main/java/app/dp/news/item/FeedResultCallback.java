/*
 * Ad load callback that stores the first loaded ad on its owning holder and asks that holder to
 * attach the ad view; load errors and empty results change nothing.
 */
package app.dp.news.item;

import java.util.List;

import app.dp.sdk.core.news.ad.AdLoader;
import adsdk.ad.nativead.render.template.impl.DrawAd;

public class FeedResultCallback implements AdLoader.ResultCallback {
    public final AdMixNewsHolder owner;

    public FeedResultCallback(AdMixNewsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsLoaded(List<DrawAd> list) {
        if (list.isEmpty()) {
            return;
        }
        owner.mDrawAd = list.get(0);
        AdMixNewsHolder adModel = owner;
        adModel.attachAdView();
    }

    @Override
    public void onError(int code, String message) {
        // no-op
    }
}
