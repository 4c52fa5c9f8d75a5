/*
 * Opens the dislike popup when a video card's dislike icon is clicked and passes the user's choice
 * on to the host's dislike listener.
 */
package video.card.ui;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

import app.dislike.dialog.DislikePopupManager;

public class DislikeClickListener implements View.OnClickListener {
    public final VideoCardView cardView;

    public DislikeClickListener(VideoCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        // The popup needs the activity and the result needs the listener, so a click does nothing
        // until the card has params holding both.
        if (cardView.cardParams == null
                || cardView.cardParams.mActivity == null
                || cardView.cardParams.mDislikeListener == null) {
            return;
        }
        DislikePopupManager.getInstance().showDislike(cardView.cardParams.mActivity, v, new DPDislikeRelativeLayout.o00o00o() {
            @Override
            public void a() {
                // cardView.cardParams is read when the choice is made, not when the click happened.
                // The host receives the localized dislike text.
                cardView.cardParams.mDislikeListener.onSelected(cardView.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
            }
        });

    }
}
