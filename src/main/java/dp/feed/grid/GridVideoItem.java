/*
 * Renders a feed video as a grid cell when the adapter's card style is not 2. createView sizes
 * cells through getColumnWidth, which GridAdItem shares so that ad and video cells match. bindView
 * fills the cell from a FeedItem, applies text sizes from AdSettings, and routes taps on the close
 * button to the shared item-action listener.
 */
package dp.feed.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import feed.model.FeedItem;
import sdk.dp.internal.widget.feed.utils.AppContextHolder;
import sdk.dp.internal.widget.feed.utils.ClientInfo;
import sdk.dp.internal.widget.feed.utils.ScreenUtils2;
import sdk.dp.internal.widget.feed.adapter.BaseItemDelegate;
import sdk.dp.internal.widget.feed.adapter.CardViewHolder;
import sdk.dp.internal.widget.feed.settings.AdSettings;

public class GridVideoItem extends BaseItemDelegate {

    public RecyclerView recyclerView;

    public FeedCardAdapter.OnItemActionListener listener;

    @Override
    public Object createView() {
        View view;
        view = LayoutInflater.from(AppContextHolder.appContext)
                .inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recycleViewWidth = recyclerView.getWidth();
            // A width of 0 means the list has not been laid out, so the XML size is kept.
            if (recycleViewWidth > 0) {
                lp.width = getColumnWidth(recycleViewWidth);
                // Example: if the width is 1080 and dp(1.0f) gives 3, the cell is 537 wide and
                // (int)(537 * 1.6149733) = 867 tall.
                lp.height = (int) (getColumnWidth(recycleViewWidth) * 1.6149733F);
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
        holder.findView(R.id.ttdp_grid_item_layout).setTag(fr);
        // The cover is made visible on every bind, whatever state a reused holder left it in.
        holder.findView(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
        ScreenUtils2.initScreen(AppContextHolder.appContext);
        int screenWidth = ScreenUtils2.screenWidth / 2;
        ScreenUtils2.initScreen(AppContextHolder.appContext);
        holder.setImage(R.id.ttdp_grid_item_cover, coverUrl, screenWidth, ScreenUtils2.screenHeight / 2);
        holder.setText(R.id.ttdp_grid_item_desc, fr.description);
        ((TextView)holder.findView(R.id.ttdp_grid_item_desc)).setTextSize(AdSettings.getInstance().config.descTextSize);
        // The author name is passed through ClientInfo.ellipsize with 12, and the like count gets
        // a fixed text suffix.
        holder.setText(R.id.ttdp_grid_item_author, ClientInfo.ellipsize(authorName, 12));
        ((TextView)holder.findView(R.id.ttdp_grid_item_author)).setTextSize(AdSettings.getInstance().config.authorTextSize);
        holder.setText(R.id.ttdp_grid_item_like, ClientInfo.formatCount(fr.likeCount, 2) + "赞");
        holder.setImage(R.id.ttdp_grid_item_avatar, authorCoverUrl, ScreenUtils2.dp(10.0f), ScreenUtils2.dp(10.0f));
        View hide = holder.findView(R.id.ttdp_grid_item_close);
        ScreenUtils2.setViewSize(hide, ScreenUtils2.dp(20.0f));

        // The listener is read at tap time and must be a GridFeedHost.ItemActionHandler; the
        // position is the one captured at this bind.
        holder.setOnClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GridFeedHost.ItemActionHandler) listener).onItemAction(holder.findView(R.id.ttdp_grid_item_close), position);
            }
        });
    }


    /**
     * Half the RecyclerView width minus 1dp; for example, 1080 gives 540 minus the pixel size of
     * 1dp.
     */
    public static int getColumnWidth(int recycleViewWidth) {
        return (recycleViewWidth / 2) - ScreenUtils2.dp(1.0f);
    }

}
