/*
 * Binds the video row layout on top of the shared row binding, replacing parts of what the base
 * wrote. An empty title is replaced by a fixed string resource, and the source text becomes a
 * fixed prefix followed by the author name. The cover is loaded as a deferred RGB_565 request
 * tagged "draw_video". A style setting decides whether the cover is cropped to fill or shown whole
 * on a solid background.
 */
package app.dp.news.item;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.dp.adapter.NewsItemHolder;
import app.dp.image.ImageRequest;
import app.dp.image.ImageRequestBuilder;
import app.dp.settings.AdSettings;
import app.dp.utils.AppContextHolder;
import app.dp.utils.ClientInfo;
import app.dp.utils.ScreenUtils2;
import app.util.text.TextHelpers;
import feed.model.FeedItem;

public class NewsVideoItemBinder extends NewsItemBinder {

    public NewsVideoItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindItem(NewsItemHolder holder) {
        super.bindItem(holder);
        if (data == null) {
            return;
        }
        final FeedItem item = data;

        // This runs after super.bindItem, so it replaces the title the base set, but only when
        // that title is empty or null.
        if (TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.ttdp_news_title, AppContextHolder.appContext.getString(R.string.ttdp_news_draw_video_text));
        }
        // This text replaces the source name the base binder set; without an author name it is
        // only the prefix and two spaces.
        StringBuilder source = TextHelpers.concatTwo("小视频", "  ");
        if (item.author != null && !TextUtils.isEmpty(item.author.name)) {
            source.append(ClientInfo.ellipsize(item.author.name, 12));
        }
        holder.setText(R.id.ttdp_news_source, source.toString());
        holder.setText(R.id.ttdp_news_tv_video_duration, ClientInfo.formatDuration(item.getVideoDuration()));

        // Same cover choice as the small video row: cover.url first, then the first coverList
        // entry.
        String imageUrl = null;
        if (item.cover != null) {
            imageUrl = item.cover.url;
        }
        if (imageUrl == null && item.coverList != null && !item.coverList.isEmpty()) {
            imageUrl = item.coverList.get(0).url;
        }
        int newsVideoImageId = R.id.ttdp_news_video_image;
        DPRoundImageView imageView = (DPRoundImageView) holder.findView(newsVideoImageId);
        imageView.setCornerRadius(AdSettings.getSettings().style.cornerRadius);
        ImageRequestBuilder request = s_2.o00o00o(AppContextHolder.appContext).ooooOOo(imageUrl);
        request.tag("draw_video");
        // RGB_565 drops alpha and uses two bytes per pixel, half the memory of ARGB_8888.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        request.options.config = config;
        request.deferred = true;
        // scale mode 1 shows the whole cover on a solid background
        if (AdSettings.getSettings().style.drawVideoCoverScaleMode != 1) {
            // Any other mode crops to fill the view and keeps the corner radius set above.
            request.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // centerInside is set directly on the options, with a guard that rejects mixing it
            // with centerCrop; centerCrop is not called in this branch.
            ImageRequest.ImageOptions options = request.options;
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            options.centerInside = true;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Corners are reset to 0, and the background takes the configured color, black by
            // default, so the space around the fitted cover is a plain block.
            imageView.setCornerRadius(0);
            String bgColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.drawVideoCoverBgColor, "#000000");
            imageView.setBackgroundColor(Color.parseColor(bgColor));
        }
        // Every option is set before into hands the request to the image view, with null passed as
        // the second argument.
        request.into(imageView, null);

    }
}
