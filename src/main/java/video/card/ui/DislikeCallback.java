/*
 * Removes an entry from the video card when the user picks an option in a draw ad's dislike menu;
 * showing and dismissing that menu do nothing.
 */
package video.card.ui;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class DislikeCallback implements DrawAd.DislikeListener {
    public final VideoCardItemType owner;
    /**
     * Fixed when the callback is built, so removeItem receives this index even if the list has
     * shifted since.
     */
    public final int position;

    public DislikeCallback(VideoCardItemType owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int progress, String status) {
        // With no listener set, the choice is ignored.
        VideoCardAdapter.ItemListener listener = owner.listener;
        if (listener != null) {
            // drops the disliked item from the card
            listener.removeItem(position);
        }
    }

    @Override
    public void onDismiss() {

    }
}
