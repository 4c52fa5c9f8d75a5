/*
 * Chooses the row binder for each list item and hands it the shared category, params, listener and
 * ad request key. Feed items are sorted by the ad-mix and video-ad flags first, then, for display
 * type 0, by small or large style and the style id. Markers get an ad view holder. Without a
 * supplied key, a key is built per binder from the params.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import feed.model.FeedItem;
import feed.model.Marker;
import app.dp.sdk.core.base.recycler.BinderFactory;
import app.dp.adapter.ItemBinder;
import app.dp.sdk.core.base.utils.AppContextHolder;
import app.dp.sdk.core.base.utils.ScreenUtils;

public class NewsHolderFactory implements BinderFactory {
    public final String categoryName;
    public final DPWidgetNewsParams params;
    public final NewsFeedWrapper.Callback2 listener;
    public final AdRequestKey viewHelper;
    
    public NewsHolderFactory(String categoryName, DPWidgetNewsParams params, NewsFeedWrapper.Callback2 listener, AdRequestKey vh) {
        this.categoryName = categoryName;
        this.params = params;
        this.listener = listener;
        this.viewHelper = vh;
    }

    @Override
    public ItemBinder<?> createHolder(Object item) {
        NewsItemBaseBinder resultHolder = null;
        // Feed items with a display type other than 0 that are neither ad-mix nor video ads get no
        // binder, and neither do other object types, so null is returned for them.
        if (item instanceof FeedItem){
            FeedItem feedItem = (FeedItem)item;
            if (feedItem.isAdMix()) {
                resultHolder = new AdMixNewsHolder(feedItem);
            }else if (feedItem.isVideoAd()) {
                resultHolder = new NewsVideoItemBinder(feedItem);
            }else if (feedItem.displayType == 0){
                if(feedItem.smallStyle) {
                    // Small style: id 1 gives the video binder, 3 the small-video binder, and any
                    // other id the default binder.
                    int styleType = feedItem.styleId;
                    if (styleType == 1) {
                        resultHolder = new VideoNewsHolder(feedItem);
                    }else if (styleType == 3) {
                        resultHolder = new NewsSmallVideoItemBinder(feedItem);
                    }else {
                        resultHolder = new NewsDefaultItemBinder(feedItem);
                    }
                }else {
                    // Large style: id 1 gives the big-image binder, 3 CloseDialogFragment, 2 the
                    // multi-image binder, and any other id the default binder.
                    int styleType = feedItem.styleId;
                    if (styleType == 1) {
                        resultHolder = new BigImageNewsHolder(feedItem);
                    }else if (styleType == 3) {
                        resultHolder = new CloseDialogFragment(feedItem);
                    }else if (styleType == 2) {
                        resultHolder = new NewsMultiImageItemBinder(feedItem);
                    }else {
                        resultHolder = new NewsDefaultItemBinder(feedItem);
                    }
                }
            }
            
        } else if (item instanceof Marker){
            resultHolder = new NewsAdViewHolder((Marker) item);
        }
        if(resultHolder != null) {
            NewsItemBaseBinder binder = resultHolder;
            binder.categoryName = categoryName;
            binder.newsParams = params;
            binder.clickListener = listener;
            // A key given to the factory is shared by every binder. Without one, each binder gets
            // its own key built from its params.
            if(viewHelper == null && params != null) {
                HashMap<String,Object> extraMap = new HashMap<>();
                extraMap.put("end_type", binder.newsParams.mIsOutside?"outside":"inside");
                DPWidgetNewsParams dpParams = binder.newsParams;
                AdRequestKey vh = new AdRequestKey(dpParams.mScene);
                vh.userId = dpParams.mNewsListAdCodeId;
                vh.extras = extraMap;
                // The params object's hash code is used as the key's position.
                vh.position = dpParams.hashCode();
                vh.scene = binder.categoryName;

                ScreenUtils.init(AppContextHolder.appContext);
                int realW = ScreenUtils.getUsableWidth(ScreenUtils.screenWidth);
                // Usable width minus padding on both sides, stored in orientation. For example,
                // 1080 usable pixels with 16 padding give 1048.
                int w = realW - dpParams.mPadding * 2;

                vh.orientation = w;
                vh.adType = 0;
                
                binder.viewHelper = vh;

            }else {
                binder.viewHelper = viewHelper;
            }
        }
        return resultHolder;
    }
}
