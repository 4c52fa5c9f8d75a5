package app.dp.news.item;

import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * The download listener of an ad row: as for a mixed ad row, progress hands the row's item to the
 * list's listener.
 */
public class WeakHandler implements DrawAd.DownloadListener2 {
    public final NewsAdViewHolder holder;

    public WeakHandler(NewsAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadProgress(int progress, String speed) {
        NewsFeedWrapper.Callback2 listener = holder.clickListener;
        if (listener != null) {
            ((NewsFeedCallbacks.ItemListener) listener).onClick(null, holder.data);
        }
    }

    @Override
    public void onDownloadFinish() {
    }
}
