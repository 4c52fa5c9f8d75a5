/*
 * Receives download callbacks from a DrawAd for one AdMixNewsHolder, and only progress updates
 * have any effect.
 */
package app.dp.news.item;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class AdEventListener implements DrawAd.DownloadListener2 {
    public final AdMixNewsHolder holder;
    
    public AdEventListener(AdMixNewsHolder adMixNewsHolder) {
        this.holder = adMixNewsHolder;
    }
    
    @Override
    public void onDownloadStart() {
    
    }
    
    @Override
    public void onDownloadProgress(int position, String name) {
        // Each progress update reports a click on the holder's item with a null view, and nothing
        // happens when no listener was set.
        NewsFeedWrapper.Callback2 listener = holder.clickListener;
        if(listener != null) {
            ((NewsFeedCallbacks.ItemListener) listener).onClick(null, holder.data);
        }
    }
    
    @Override
    public void onDownloadFinish() {
    }
}
