/*
 * Binds a large-image news row. After the shared binding, it loads the item's first image into a
 * rounded image view, sized from the screen width and a layout dimension.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.util.List;

import feed.model.FeedItem;
import feed.model.TagList;
import app.dp.adapter.NewsItemHolder;
import app.dp.sdk.core.base.settings.AdSettings;
import app.dp.sdk.core.base.utils.AppContextHolder;
import app.dp.sdk.core.base.utils.ScreenUtils;

/**
 * Description: 大图样式
 */

public class BigImageNewsHolder extends NewsItemBinder {
    
    public BigImageNewsHolder(FeedItem item) {
        super(item);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }
    
    @Override
    public void bindItem(NewsItemHolder itemHolder) {
        super.bindItem(itemHolder);
        if(data == null) {
            return;
        }
        FeedItem feedItem = (FeedItem)data;
        String headImage = null;
        List<TagList> images = feedItem.images;
        // With no images the URL stays null, and loadImage is still called with that null URL.
        if (images != null && !images.isEmpty()) {
            headImage = images.get(0).url;
        }
        DPRoundImageView headImageView =
                itemHolder.findViewById(R.id.ttdp_news_big_image);
        headImageView.setCornerRadius(AdSettings.getInstance().config.cornerRadius);
        ScreenUtils.init(AppContextHolder.appContext);
        // The image is requested at half the screen width and half the big-image height dimension.
        // For a 1080-pixel screen and a 400-pixel dimension, that is 540 by 200.
        itemHolder.loadImage(R.id.ttdp_news_big_image, headImage, ScreenUtils.screenWidth / 2,
                AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
