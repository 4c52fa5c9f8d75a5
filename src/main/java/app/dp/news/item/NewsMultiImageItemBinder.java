/*
 * Binds a three-image news row: after the base binding, each of three image slots gets the item's
 * image at that index, loaded at half the resource sizes.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.R;

import java.util.List;

import app.dp.adapter.NewsItemHolder;
import app.dp.utils.AppContextHolder;
import feed.model.FeedItem;
import feed.model.TagList;

/**
 * Three-image row: the first three images under the title.
 */
public class NewsMultiImageItemBinder extends NewsItemBinder {
    /**
     * Slot order follows the item's image list.
     */
    static final int[] IMAGE_IDS = {R.id.ttdp_news_image1, R.id.ttdp_news_image2, R.id.ttdp_news_image3};

    public NewsMultiImageItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindItem(NewsItemHolder holder) {
        super.bindItem(holder);
        if (data == null) {
            return;
        }
        List<TagList> images = data.images;
        // Integer halving: a 201 px dimension gives 100.
        int width = AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2;
        int height = AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            // With fewer than three images, or none, the later slots still get a load call, with a
            // null url.
            String url = images != null && i < images.size() ? images.get(i).url : null;
            holder.loadImage(IMAGE_IDS[i], url, width, height);
        }
    }
}
