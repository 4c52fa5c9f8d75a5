/*
 * Handles the result of a video-info request for a draw video holder. A response carrying a video
 * id and play info replaces the holder's video, calls two player methods, sets the player URL and
 * hides the error view. It then tells the holder, and any registered listener, that the video is
 * ready. Otherwise, and on request errors or exceptions inside the try block, it shows the error
 * view and calls onVideoFailed.
 */
package app.draw.comment;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import feed.model.FeedItem;
import feed.model.VideoInfo;
import app.content.core.base.feed.net.ApiCallback;
import app.content.core.base.feed.response.FeedResponseBase;
import app.content.core.base.feed.response.VideoInfoResponse;

public class VideoLoadCallback implements ApiCallback {
    public final DrawVideoHolder host;

    public VideoLoadCallback(DrawVideoHolder host) {
        this.host = host;
    }

    @Override
    public void onLoaded(Object result) {
        FeedResponseBase response = (VideoInfoResponse) result;
        try {
            VideoInfo video = (VideoInfo) response.data;
            FeedItem itemAt = host.feedItem;
            if (itemAt != null && video != null && video.videoId != null && video.playInfo != null) {
                VideoInfo videoInfo = itemAt.video;
                // The response is adopted only when the holder has no video id yet or the ids
                // match. A result for a different video falls through to the error state below.
                if (videoInfo == null || TextUtils.isEmpty(videoInfo.videoId)
                        || video.videoId.equals(host.feedItem.video.videoId)) {
                    host.feedItem.video = video;
                    DPPlayerView player = host.playerView;
                    player.oOoOo0O0();
                    player.o0O00Oo();

                    host.playerView.setUrl(host.feedItem.video);
                    host.errorView.show(false);
                    host.onVideoReady();

                    DrawAdListeners.AdClickListener callback = host.videoListenerRef;
                    if (callback != null) {
                        ((DrawFragment.AdClickListenerImpl) callback).onVideoLoaded(video);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            // any failure falls through to the error state below
        }
        host.errorView.show(true);
        host.onVideoFailed();
    }

    @Override
    public void onError(int code, String message, Object data) {
        VideoInfoResponse response = (VideoInfoResponse) data;
        host.errorView.show(true);
        host.onVideoFailed();
    }
}
