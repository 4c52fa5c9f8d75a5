/*
 * Renders a feed video as a two-column card when the adapter uses card style 2. createView sizes
 * each card to half the RecyclerView's width and keeps that width in cardWidth, which bindView
 * then uses to give the cover a fixed aspect ratio. bindView fills the card from a FeedItem and
 * routes long presses to the shared item-action listener.
 */
package dp.feed.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import feed.model.FeedItem;
import sdk.dp.internal.widget.feed.utils.AppContextHolder;
import sdk.dp.internal.widget.feed.utils.ClientInfo;
import sdk.dp.internal.widget.feed.utils.ScreenUtils2;
import sdk.dp.internal.widget.feed.adapter.BaseItemDelegate;
import sdk.dp.internal.widget.feed.adapter.CardViewHolder;

public class CardVideoItem extends BaseItemDelegate {

    /**
     * Half the RecyclerView width from the latest createView that saw a laid-out list; stays 0
     * until then, and bindView skips cover sizing while it is 0.
     */
    public int cardWidth;
    public RecyclerView recyclerView;

    public FeedCardAdapter.OnItemActionListener listener;

    @Override
    public Object createView() {
        View view = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recycleViewWidth = recyclerView.getWidth();
            // A width of 0 means the list is not yet laid out, so the XML size is kept and
            // cardWidth is left unchanged.
            if (recycleViewWidth > 0) {
                cardWidth = recycleViewWidth/2;
                lp.width = cardWidth;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof FeedItem;
    }

    @Override
    public void bindView(CardViewHolder holder, Object data, final int position) {
        if (holder == null || !(data instanceof FeedItem)) {
            return;
        }

        FeedItem fr = (FeedItem) data;
        String coverUrl = fr.coverUrl;
        // A null coverUrl with a non-empty tag list falls back to the first tag's url; with no
        // tags the cover url stays null.
        if (coverUrl == null && fr.tags != null && !fr.tags.isEmpty()) {
            coverUrl = fr.tags.get(0).url;
        }
        String authorName = null;
        String authorCoverUrl = null;
        if (fr.author != null) {
            authorName = fr.author.name;
            authorCoverUrl = fr.author.avatarUrl;
        }
        ImageView imageView = (ImageView) holder.findView(R.id.ttdp_grid_item_cover);
        if (cardWidth > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = cardWidth;
            // Example: cardWidth 540 gives a cover height of (int)(540 * 1.2108433) = 653.
            lp.height = (int) (cardWidth * 1.2108433F);
            imageView.setLayoutParams(lp);
        }

        holder.findView(R.id.ttdp_grid_item_layout).setTag(fr);
        ScreenUtils2.initScreen(AppContextHolder.appContext);
        int screenWidth = ScreenUtils2.screenWidth / 2;
        ScreenUtils2.initScreen(AppContextHolder.appContext);
        // The image load size is half the screen in each dimension, independent of cardWidth.
        holder.setImage(R.id.ttdp_grid_item_cover, coverUrl, screenWidth, ScreenUtils2.screenHeight / 2);
        holder.setText(R.id.ttdp_grid_item_desc, fr.description);
        holder.setText(R.id.ttdp_grid_item_author, authorName);
        holder.setText(R.id.ttdp_grid_item_like, ClientInfo.formatCount(fr.likeCount, 2));
        holder.setImage(R.id.ttdp_grid_item_avatar, authorCoverUrl, ScreenUtils2.dp(16.0f), ScreenUtils2.dp(16.0f));

        // The listener field is read when the long press happens, not at bind time, so it must be
        // set by then; the position is the one captured at this bind.
        View.OnLongClickListener clickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((GridFeedHost.ItemActionHandler) listener).onItemAction(holder.findView(R.id.ttdp_grid_item_anchor_view), position);
                return true;
            }
        };
        holder.findView(R.id.ttdp_grid_item_layout)
                .setOnLongClickListener(clickListener);
    }

}
