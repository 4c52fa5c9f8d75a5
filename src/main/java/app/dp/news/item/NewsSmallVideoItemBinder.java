/*
 * Binds the small video row layout: after the shared binding it shows the formatted duration and
 * loads one cover image into a rounded image view. It takes cover.url first and falls back to the
 * first coverList entry when that is null. The image is loaded at half the configured dimensions.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.dp.adapter.NewsItemHolder;
import app.dp.settings.AdSettings;
import app.dp.utils.AppContextHolder;
import app.dp.utils.ClientInfo;
import feed.model.FeedItem;

public class NewsSmallVideoItemBinder extends NewsItemBinder {

    public NewsSmallVideoItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
    }

    @Override
    public void bindItem(NewsItemHolder holder) {
        super.bindItem(holder);
        // super.bindItem returns early on null data without stopping this override, so the check
        // is repeated before item is used.
        if (data == null) {
            return;
        }

        final FeedItem item = data;
        holder.setText(R.id.ttdp_news_tv_video_duration, ClientInfo.formatDuration(item.getVideoDuration()));

        String imageUrl = null;
        if (item.cover != null) {
            imageUrl = item.cover.url;
        }
        if (imageUrl == null && item.coverList != null && !item.coverList.isEmpty()) {
            imageUrl = item.coverList.get(0).url;
        }
        int newsVideoImageId = R.id.ttdp_news_video_image;
        ((DPRoundImageView) holder.findView(newsVideoImageId))
                .setCornerRadius(AdSettings.getSettings().style.cornerRadius);
        // imageUrl stays null when there is no cover and coverList is null or empty. The target
        // size is half the small image width by half the three image height dimension.
        holder.loadImage(newsVideoImageId, imageUrl,
                AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);

    }
}
