// Stand-in for the ByteDance content SDK (not served by any registry): the data of a draw ad
// whose video the feed's player plays: its url and the ad SDK's reporter. How far it played is told
// to it, for reports that no ad server is here to get, so it is not kept.
package app.content.feed.module.core.videoad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class AdVideoWrapper implements DrawAd.AdData {
    public final String videoUrl;
    public final TTFeedAd.CustomizeVideo customizeVideo;

    public AdVideoWrapper(String videoUrl, TTFeedAd.CustomizeVideo customizeVideo) {
        this.videoUrl = videoUrl;
        this.customizeVideo = customizeVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPlayProgress(long progress) {
    }
}
