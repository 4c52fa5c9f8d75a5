package app.draw.comment;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/**
 * A tap on the like button: flips the like of the holder's item and tells the host.
 */
public class LikeStateListener implements DPLikeButton.OnLikeListener {
    public final DrawVideoHolder holder;

    public LikeStateListener(DrawVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void liked(DPLikeButton button) {
        DrawVideoHolder.toggleLike(holder);
        DrawVideoHolder.notifyLikeClick(holder, true);
    }

    @Override
    public void unLiked(DPLikeButton button) {
        DrawVideoHolder.toggleLike(holder);
        DrawVideoHolder.notifyLikeClick(holder, false);
    }
}
