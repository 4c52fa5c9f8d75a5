package video.card.ui;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.proguard.videocard.b_2;

import app.dislike.dialog.DislikePopupManager;

public class DislikeClickListener implements View.OnClickListener {
    public final b_2 cardView;

    public DislikeClickListener(b_2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        // Without params, an activity or a host dislike listener, the click shows no popup.
        if (cardView.oOo00Ooo == null
                || cardView.oOo00Ooo.mActivity == null
                || cardView.oOo00Ooo.mDislikeListener == null) {
            return;
        }
        DislikePopupManager.getInstance().showDislike(cardView.oOo00Ooo.mActivity, v, new DPDislikeRelativeLayout.o00o00o() {
            @Override
            public void a() {
                // cardView.oOo00Ooo is read when the choice is made, not when the click happened.
                // The host receives the localized dislike text.
                cardView.oOo00Ooo.mDislikeListener.onSelected(cardView.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
            }
        });

    }
}
