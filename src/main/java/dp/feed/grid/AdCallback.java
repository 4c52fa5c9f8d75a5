/*
 * Forwards ad download progress from a DrawAd to the grid's item-action handler, tagged with the
 * ad cell's position.
 */
package dp.feed.grid;

import adsdk.ad.nativead.render.template.impl.DrawAd;

public class AdCallback implements DrawAd.DownloadListener2 {
    public final GridAdItem owner;
    public final int position;
    public AdCallback(GridAdItem owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadFinish() {
    }

    /**
     * Only progress is forwarded, with a null view; the owner's listener must be a
     * GridFeedHost.ItemActionHandler or the cast throws.
     */
    @Override
    public void onDownloadProgress(int i, String s) {
        FeedCardAdapter.OnItemActionListener listener = owner.listener;
        if (listener != null) {
            ((GridFeedHost.ItemActionHandler) listener).onItemAction(null, position);
        }
    }
}
