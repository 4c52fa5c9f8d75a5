/*
 * Handles a long press on a news feed item: it takes the holder's current adapter position, checks
 * it against the adapter's item list, and logs the press when the adapter has a listener, without
 * consuming the event.
 */
package dp.sdk.core.internal.module.news;

import android.view.View;

import dp.sdk.core.internal.module.newsitem.ItemData;
import dp.sdk.core.internal.module.newsitem.NewsItemHolder;
import dp.sdk.core.internal.module.utils.Logger;

public class FeedItemLongClickListener implements View.OnLongClickListener {

    public final FeedAdapter adapter;
    public final NewsItemHolder holder;
    public final ItemData itemData;

    public FeedItemLongClickListener(FeedAdapter adapter, NewsItemHolder holder, ItemData itemData) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemData = itemData;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is read at press time, so it follows inserts and removals since binding; it
        // is negative when the holder has no adapter position, which the range check rejects.
        int position = holder.getAdapterPosition();
        if (position < adapter.items.size() && position >= 0) {
            adapter.items.get(position);
            if (adapter.listener != null) {
                Logger.debug("DPNewsOneTabFragment", "onItemLongClick position = " + position, null);
            }
        }

        // Returning false leaves the long press unconsumed, so other handling of it can still run.
        return false;
    }
}
