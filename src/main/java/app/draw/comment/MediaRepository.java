package app.draw.comment;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.dp.sdk.core.news.ad.AdLoader;

/**
 * Puts the draw ad that a load brought into its holder, unless the holder was unbound meanwhile.
 */
public class MediaRepository implements AdLoader.ResultCallback {
    public final DrawAdViewHolder holder;

    public MediaRepository(DrawAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemsLoaded(List<DrawAd> list) {
        if (holder.paused || list == null || list.isEmpty() || holder.adContainer == null) {
            return;
        }
        DrawAd ad = list.get(0);
        ad.init(holder.adContainer.getContext());
        holder.adPresenter = ad;
        holder.rebindAd();
    }

    @Override
    public void onError(int code, String message) {
    }
}
