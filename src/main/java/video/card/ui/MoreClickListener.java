/*
 * Opens the draw player from the card's title bar with a playlist built without a starting item,
 * passing 16, one above the item taps' cap of 15.
 */
package video.card.ui;

import android.view.View;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

public class MoreClickListener implements View.OnClickListener {
    public final VideoCardView cardView;

    public MoreClickListener(VideoCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        VideoCardView.openDrawPlay(cardView, VideoCardView.buildPlayList(cardView, null), 16);
    }
}
