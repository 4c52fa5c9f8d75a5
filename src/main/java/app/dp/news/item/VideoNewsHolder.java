/*
 * Binds a video-style news row. After the shared binding, it shows the formatted duration and
 * loads an image into a rounded view.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.util.List;

import feed.model.AuthorInfo;
import feed.model.FeedItem;
import feed.model.TagList;
import app.dp.adapter.NewsItemHolder;
import app.dp.sdk.core.base.settings.AdSettings;
import app.dp.sdk.core.base.utils.AppContextHolder;
import app.dp.sdk.core.base.utils.ClientInfo;
import app.dp.sdk.core.base.utils.ScreenUtils;

/**
 * Description: 视频样式
 */

public class VideoNewsHolder extends NewsItemBinder {
    
    public VideoNewsHolder(FeedItem item) {
        super(item);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }
    
    @Override
    public void bindItem(NewsItemHolder itemHolder) {
        super.bindItem(itemHolder);
        if(data == null) {
            return;
        }
        FeedItem feedItem = (FeedItem)data;
        itemHolder.setText(R.id.ttdp_news_tv_video_duration,
                ClientInfo.formatDuration(feedItem.getDuration()));

        // The author's avatar is preferred. The first item image is used only when there is no
        // author or the avatar URL is null.
        String userHead = null;
        AuthorInfo mediaInfo = feedItem.author;
        if (mediaInfo != null) {
            userHead = mediaInfo.avatarUrl;
        }
        if (userHead == null){
            List<TagList> images = feedItem.images;
            if (images != null && !images.isEmpty()){
                userHead = images.get(0).url;
            }
        }
        DPRoundImageView headImageView =
                itemHolder.findViewById(R.id.ttdp_news_video_image);
        // The corner radius is read from the shared ad settings on every bind.
        headImageView.setCornerRadius(AdSettings.getInstance().config.cornerRadius);
        ScreenUtils.init(AppContextHolder.appContext);
        // The image is loaded at half the screen width and half the big-image height dimension,
        // the same size as the big-image row.
        itemHolder.loadImage(R.id.ttdp_news_video_image, userHead, ScreenUtils.screenWidth / 2, AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
