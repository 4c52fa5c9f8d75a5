/*
 * Binds Marker entries in the related list to an ad slot. Each bind creates a DrawAd from adData,
 * starts loading it with a VideoLoadCallback when the row sits in an Activity, and swaps the ad's
 * view into the row's frame.
 */
package app.news.detail.related;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunewsdetail.i_2;

import feed.model.Marker;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.AdViewHelper;
import adsdk.ad.nativead.render.template.impl.DrawAd;

import app.news.sdk.core.base.adapter.BaseItemDelegate;
import app.news.sdk.core.base.adapter.CardViewHolder;

public class VideoLoadHolder extends BaseItemDelegate {
    public i_2.o00o00o newsDetailListener;
    public AdRequestKey adData;

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_news_related_ad;
    }

    @Override
    public boolean isForViewType(Object model, int role) {
        return model instanceof Marker;
    }

    @Override
    public void bindItem(CardViewHolder holder, Object model, int role) {
        FrameLayout container = (FrameLayout) holder.findViewById(R.id_2.ttdp_news_related_item_ad_frame);
        // A new ad is created from the same adData on every bind; when the factory returns null,
        // the frame keeps whatever views it already had.
        DrawAd ad = AdFactory.getInstance().createAd(adData);
        if (ad != null) {
            Activity act = null;
            if (holder.itemView != null && holder.itemView.getContext() instanceof Activity) {
                act = (Activity) holder.itemView.getContext();
            }
            // Without an Activity context the load is skipped, but the ad view below is still
            // attached.
            if (act != null) {
                ad.startDownload(act, new VideoLoadCallback(this, role));
            }

            View view = ad.getView();
            if (view != null) {
                // Existing children are removed first so a rebound row holds only this ad's view.
                container.removeAllViews();
                container.addView(view);
                AdViewHelper.adjustView(container);
            }

        }
    }
}
