/*
 * Click handler for a news ad row that marks the row's item as favorite. It reads the holder's
 * layout position, takes the ContentInfo at that index from the adapter's item list, sets its flag
 * and asks the adapter to redraw that one row.
 */
package app.news.ad.adapter;

import android.view.View;

import app.codec.base64.Base64Decoder;
import app.registry.model.ContentInfo;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class ItemMarkClickListener implements View.OnClickListener {
    public final NewsAdAdapter.NewsAdViewHolder holder;
    public final NewsAdAdapter recyclerView;

    public ItemMarkClickListener(final NewsAdAdapter.NewsAdViewHolder holder, final NewsAdAdapter recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(final View v) {
        final NewsAdAdapter.NewsAdViewHolder holder = this.holder;
        final NewsAdAdapter recyclerView = this.recyclerView;
        Preconditions.checkNotNull(holder, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 227));
        Preconditions.checkNotNull(recyclerView, Base64Decoder.decodeWithKey(new byte[]{}, 223));

        // Get the position and content item
        final int position = holder.getLayoutPosition();

        // The layout position is used directly as the list index, so position 3 reads the fourth
        // item; the cast requires that item to be a ContentInfo.
        final ContentInfo item = (ContentInfo) recyclerView.getAdapter().getItems().get(position);


        item.favorite = true;

        // notifyItemChanged rebinds only this row, so the new favorite state appears without
        // redrawing the whole list.
        recyclerView.getAdapter().notifyItemChanged(position);
    }
}
