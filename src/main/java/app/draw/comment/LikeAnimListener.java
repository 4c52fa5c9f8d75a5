package app.draw.comment;

import android.view.View;

/**
 * Taps on the video: one pauses or resumes it, two like it (a liked video stays liked).
 */
public class LikeAnimListener implements com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout.Listener {
    public final DrawVideoHolder holder;
    public final View rootView;

    public LikeAnimListener(DrawVideoHolder holder, View rootView) {
        this.holder = holder;
        this.rootView = rootView;
    }

    @Override
    public void onClick() {
        if (holder.playerView.OooOooO()) {
            holder.playerView.oooo00Oo();
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.startPlay();
        }
    }

    @Override
    public void onDoubleClick() {
        if (!holder.likeButton.OooOOO) {
            holder.likeButton.performClick();
        }
    }
}
