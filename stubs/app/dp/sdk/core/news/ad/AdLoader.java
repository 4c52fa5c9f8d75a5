// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears the ads that a load brought.
package app.dp.sdk.core.news.ad;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public final class AdLoader {
    private AdLoader() {
    }

    public interface ResultCallback {
        void onItemsLoaded(List<DrawAd> list);

        void onError(int code, String message);
    }
}
