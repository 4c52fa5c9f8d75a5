/*
 * Tracks the comment sheet shown on the owner's host: showing a DrawCommentFragment stores it, and
 * dismissing one clears it.
 */
package app.draw.comment;

import app.content.core.feature.ui.base.BaseFragment;

public class VideoStateListener implements DrawCommentFragment.CommentListener {
    public final DrawFragment.AdClickListenerImpl owner;

    public VideoStateListener(DrawFragment.AdClickListenerImpl dataHolder) {
        owner = dataHolder;
    }

    @Override
    public void onDismiss(BaseFragment record) {
        // Any dismissed DrawCommentFragment clears the stored reference, even one that differs
        // from the stored fragment.
        if (record instanceof DrawCommentFragment && owner.host.commentFragment != null) {
            owner.host.commentFragment = null;
        }
    }

    @Override
    public void onShow(BaseFragment record) {
        if (record instanceof DrawCommentFragment) {
            owner.host.commentFragment = (DrawCommentFragment) record;
        }
    }
}
