package app.news.detail.related;

import adsdk.ad.nativead.render.template.impl.DrawAd;

/**
 * Forwards each download-progress event to the holder's news detail listener, passing null and the
 * stored position and dropping the progress and size values. Start and finish events do nothing.
 */
public class VideoLoadCallback implements DrawAd.DownloadListener2 {
    public final VideoLoadHolder holder;
    public final int position;

    public VideoLoadCallback(VideoLoadHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onDownloadProgress(int progress, String size) {
        // The holder's listener is read on every event, so setting or clearing it later takes
        // effect.
        if (holder.newsDetailListener != null) {
            holder.newsDetailListener.o00o00o(null, position);
        }
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadFinish() {
    }
}
