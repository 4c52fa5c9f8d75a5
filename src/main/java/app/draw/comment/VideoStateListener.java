package app.draw.comment;

import app.sdk.core.feed.draw.scene.SceneRecord;

/**
 * Keeps the owner's commentFragment set to the comment fragment that was last attached.
 */
public class VideoStateListener implements DrawCommentFragment.CommentListener {
    public final DrawAdOwner.AdClickListenerImpl owner;

    public VideoStateListener(DrawAdOwner.AdClickListenerImpl dataHolder) {
        owner = dataHolder;
    }

    @Override
    public void onViewRemoved(SceneRecord record) {
        // Any removed DrawCommentFragment clears the stored reference, even one other than the
        // stored fragment.
        if (record instanceof DrawCommentFragment && owner.outer.commentFragment != null) {
            owner.outer.commentFragment = null;
        }
    }

    @Override
    public void onViewAttached(SceneRecord record) {
        if (record instanceof DrawCommentFragment) {
            owner.outer.commentFragment = (DrawCommentFragment) record;
        }
    }
}
