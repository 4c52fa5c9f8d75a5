package app.draw.comment;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import feed.model.FeedItem;
import feed.model.VideoInfo;

/**
 * The draw (full-screen video) feed page: the state that its rows read and the hooks that they
 * call. It shows in a host fragment, an androidx one or else a platform one.
 */
public class DrawFragment {
    /** The position of the row that shows now. */
    public int currentPosition;
    public DrawCommentFragment commentFragment;
    public AdVideoEventReporter drawVideoEvent;
    public Fragment supportFragment;
    public android.app.Fragment fragment;
    public DPWidgetDrawParams widgetParams;
    public DrawPageConfig pageConfig;
    public String category;
    public String scene;
    public Map<String, Object> commonParams;
    /** Why the video that plays now came from the cache, and the group the page opened at. */
    public String cacheReason;
    public long rootGroupId;
    public LuckTaskHelper luckHelper;

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    /** The space in dp that a row keeps free at its bottom for the host: the params' offset. */
    public static int getBottomOffset(int pageType, int bottomOffset) {
        return bottomOffset;
    }

    /** What the rows of this page tell it; the page keeps no more than its rows read. */
    public static class AdClickListenerImpl implements DrawFeedAdapter.ItemListener {
        public final DrawFragment host;

        public AdClickListenerImpl(DrawFragment host) {
            this.host = host;
        }

        public void onCloseClick(boolean closedByUser) {
        }

        public void onVideoStart(FeedRequest request) {
        }

        public void onVideoStart() {
        }

        public void onItemPlay(FeedItem item) {
        }

        /** "cache_video" for a video played from a local file, else "online_video". */
        public String getPlayType(FeedItem item) {
            return item != null && !item.isOnlineOnly() ? "cache_video" : "online_video";
        }

        public void onShareClick(View view, FeedItem item) {
        }

        public void onVideoComplete(boolean byUser) {
        }

        public void onVideoLoaded(VideoInfo video) {
        }

        public Activity getHostActivity() {
            if (host.supportFragment != null) {
                return host.supportFragment.getActivity();
            }
            return host.fragment != null ? host.fragment.getActivity() : null;
        }

        public void onVideoFinish() {
        }
    }

    /** A refresh of the page's list: it starts again at its first row. */
    public static class RefreshRunnable implements Runnable {
        public final DrawFragment host;

        public RefreshRunnable(DrawFragment host) {
            this.host = host;
        }

        @Override
        public void run() {
            host.currentPosition = 0;
        }
    }
}
