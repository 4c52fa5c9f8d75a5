/*
 * Binds a feed item whose ad is created asynchronously and shown in a frame inside the row. On the
 * first bind it asks the ad factory for the ad and passes this holder to the result callback.
 * Later binds reuse the stored ad and attach its view directly. Recycling pauses and drops the ad,
 * so the next bind requests a new one.
 */
package app.dp.news.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdHolder;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import feed.model.FeedItem;
import app.dp.adapter.NewsItemHolder;

public class AdMixNewsHolder extends NewsItemBaseBinder<FeedItem> {
    
    public DrawAd mDrawAd;
    public NewsItemHolder mItemHolder;
    
    public AdMixNewsHolder(FeedItem item) {
        super(item);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    
    @Override
    public void bindItem(NewsItemHolder itemHolder) {
        // Stored before the null check so that attachAdView can still find the row's frame when it
        // is called later.
        mItemHolder = itemHolder;
        if(data == null) {
            return;
        }
        FeedItem feedItem = (FeedItem)data;
        if(mDrawAd == null) {
            AdHolder vh = new AdHolder();
            vh.adId = feedItem.adId;
            vh.feedItem = feedItem;
            AdFactory.getInstance().createAd(viewHelper, vh, new FeedResultCallback(this));
        }else {
            attachAdView();
        }
    }
    
    public final void attachAdView() {
        if(data == null) {
            return;
        }
        FeedItem feedItem = (FeedItem)data;
        // Skips an ad whose group id differs from the item's, so a reused row does not show an ad
        // made for another item.
        if(mDrawAd == null || mDrawAd.getInteractionType().groupId != feedItem.groupId) {
            return;
        }
        FrameLayout frameLayout = mItemHolder.findViewById(R.id.ttdp_news_item_ad_frame_mix);
        RecyclerView.ViewHolder holder = mItemHolder;
        if(holder!=null && mDrawAd!=null) {
            Activity act = null;
            // Download tracking starts only when the row's context is an Activity.
            if(holder.itemView.getContext() instanceof Activity) {
                act = (Activity)holder.itemView.getContext();
            }
            if(act != null) {
                mDrawAd.startDownload(act, new AdEventListener(this));
            }
        }
        View adView = mDrawAd.getView();
        // The view is added only while it has no parent, so a view already placed in another
        // layout is not re-added.
        if(adView != null && adView.getParent() == null) {
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
    
    @Override
    public void recycle(NewsItemHolder itemHolder) {
        if(mDrawAd != null) {
            mDrawAd.pause();
            mDrawAd = null;
        }
    }
    
   
}
