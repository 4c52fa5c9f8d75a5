/*
 * Handles taps on the horizontal video card. A video item opens the draw player with a playlist
 * built from that item, records the item's index in cardList and reports the item's group id to
 * the host. A placeholder opens the player with no playlist. Long presses are left unhandled.
 */
package video.card.ui;

import android.view.View;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;
import com.bytedance.sdk.dp.proguard.at.a_2;

import java.util.HashMap;

import solvevik.core.internal.module.content.adapter.CardViewHolder;
import feed.model.FeedItem;
import feed.model.Placeholder;

/*卡片单项点击*/
public class ItemClickListener implements a_2.o00o00o {
    public final VideoCardView cardView;

    public ItemClickListener(VideoCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void ooooOOo(View view, Object item, CardViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;
            // The start index is position minus one, capped at 15; position 3 gives 2, and
            // position 40 gives 15.
            VideoCardView.openDrawPlay(cardView, VideoCardView.buildPlayList(cardView, feedItem), Math.min(position - 1, 15));
            // If the item is not in cardList, indexOf returns -1.
            cardView.currentIndex = cardView.cardList.indexOf(feedItem);
            // The player is already open at this point, so a missing host listener only skips the
            // click report.
            if (cardView.cardParams == null || cardView.cardParams.mListener == null) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", feedItem.groupId);
            cardView.cardParams.mListener.onDPItemClick(map);
        } else if (item instanceof Placeholder) {
            VideoCardView.openDrawPlay(cardView, null, Math.min(position - 1, 15));
        }
    }

    @Override
    public boolean o00o00o(View view, Object item, CardViewHolder holder, int position) {
        return false;
    }
}
