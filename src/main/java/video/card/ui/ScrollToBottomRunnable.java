/*
 * Publishes the given offset as a ProgressInfo event on the bus, then scrolls the owner's list to
 * its last item.
 */
package video.card.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

import dp.sdk.core.internal.module.event.ProgressInfo;
import dp.sdk.core.internal.module.utils.AppContextHolder;
import dp.sdk.core.internal.module.utils.ScreenUtils;

public class ScrollToBottomRunnable implements Runnable {

    public final VideoCardView owner;
    public final float offset;

    public ScrollToBottomRunnable(VideoCardView owner, float offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public void run() {
        ProgressInfo progressInfo = new ProgressInfo();
        // The offset becomes the event's progress; the video card footer's listener caps it at 1
        // and switches its text at 0.5.
        progressInfo.progress = offset;
        progressInfo.post();

        LinearLayoutManager layoutManager = owner.layoutManager;
        int lastPosition = layoutManager.getItemCount() - 1;
        // The screen size is filled in first because screenWidth is a static field read just
        // below.
        ScreenUtils.initScreenSize(AppContextHolder.appContext);
        // The last item's start edge lands at the screen width minus 20 dp from the list's start;
        // at 1080 px wide and 3x density that is 1080 - 60 = 1020 px.
        layoutManager.scrollToPositionWithOffset(
                lastPosition,
                ScreenUtils.screenWidth - ScreenUtils.dp2px(20.0F));
    }
}
