/*
 * Binds a marker item to the news ad layout: it takes an ad from the shared ad factory, starts the
 * ad's download when the item view's context is an Activity, and shows the ad's view inside the ad
 * frame.
 */
package app.dp.news.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.dp.adapter.NewsItemHolder;
import feed.model.Marker;

public class NewsAdViewHolder extends NewsItemBaseBinder<Marker> {
    public NewsAdViewHolder(Marker marker) {
        super(marker);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void bindItem(NewsItemHolder holder) {
        FrameLayout layout = (FrameLayout) holder.findViewById(R.id.ttdp_news_item_ad_frame);
        AdFactory factory = AdFactory.getInstance();
        DrawAd ad = factory.createAd(viewHelper);
        // With no ad the frame keeps whatever views it already holds.
        if (ad == null) {
            return;
        }

        Activity activity = null;
        if (holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        if (activity != null) {
            ad.startDownload(activity, new WeakHandler(this));
        }

        View view = ad.getView();
        if (view != null) {
            // Clearing first keeps a reused frame from showing an earlier ad's view beside the new
            // one.
            layout.removeAllViews();
            layout.addView(view);
        }
    }
}
