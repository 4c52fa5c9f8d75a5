package video.card.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

import dp.sdk.core.internal.module.event.ProgressInfo;

/**
 * Follows the pull past the card's end: while the footer shows, how much of it has come into view
 * goes to the footer as progress; let go far enough (half or more), and the card plays its videos.
 */
public class CardScrollListener extends RecyclerView.OnScrollListener {
    public final VideoCardView cardView;
    public float progress;

    public CardScrollListener(VideoCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = recyclerView.getAdapter() == null ? -1 : recyclerView.getAdapter().getItemCount() - 1;
        RecyclerView.ViewHolder footer = last < 0 ? null : recyclerView.findViewHolderForAdapterPosition(last);
        if (footer == null) {
            progress = 0f;
            return;
        }
        View view = footer.itemView;
        int width = view.getWidth();
        progress = width <= 0 ? 0f : Math.max(0f, (recyclerView.getWidth() - view.getLeft()) / (float) width);
        ProgressInfo info = new ProgressInfo();
        info.progress = progress;
        info.post();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && progress >= 0.5f) {
            progress = 0f;
            VideoCardView.openDrawPlay(cardView, VideoCardView.buildPlayList(cardView, null), 16);
        }
    }
}
