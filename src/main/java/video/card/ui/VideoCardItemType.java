/*
 * Sizes and binds the video cards of the card list. Two static helpers derive card width and
 * height from the layout type and an optional configured height, the layout step inflates the card
 * view at those sizes, and binding loads the first tag's image at half size and sets an ellipsized
 * title.
 */
package video.card.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import java.util.List;

import feed.model.FeedItem;
import feed.model.TagList;
import dp.sdk.core.internal.module.recycler.BaseItemDelegate;
import dp.sdk.core.internal.module.recycler.CardViewHolder;
import dp.sdk.core.internal.module.utils.AppContextHolder;
import dp.sdk.core.internal.module.utils.ClientInfo;
import dp.sdk.core.internal.module.utils.ScreenUtils;

public class VideoCardItemType extends BaseItemDelegate {

    public RecyclerView recyclerView;
    public int layoutType;
    public DPWidgetVideoCardParams cardParams;
    public VideoCardAdapter.ItemListener listener;

    /**
     * Width is the screen width divided by an orientation-dependent ratio, or for orientation 3
     * with a positive height, that height divided by calcCardHeight's ratio; in that case
     * calcCardHeight returns without calling back, so the mutual recursion ends.
     */
    public static int calcCardWidth(int orientation, int cardHeight) {
        float aspectRatio = 1.5182186f;
        if (orientation == 2) {
            aspectRatio = 2.586207f;
        }

        if (orientation == 3 && cardHeight > 0) {
            return (int) (calcCardHeight(orientation, cardHeight) / 1.3562753f);
        }

        return (int) (ScreenUtils.getScreenWidth(AppContextHolder.appContext) / aspectRatio);
    }

    public static int calcCardHeight(int orientation, int cardHeight) {
        if (orientation == 3 && cardHeight > 0) {
            return ScreenUtils.dp2px(cardHeight);
        }

        // On a 1080 px screen with an orientation other than 2 or 3, the width is 1080 / 1.5182186
        // ≈ 711 px and the height 711 × 1.3562753 ≈ 964 px.
        float aspectRatio = 1.3562753f;
        return (int) (calcCardWidth(orientation, cardHeight) * aspectRatio);
    }

    @Override
    public Object getLayoutId() {
        // Returns an inflated view, not a resource id. Inflating against recyclerView without
        // attaching lets it generate layout params that are then resized; with no parent they are
        // null and the view keeps its natural size.
        View v = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.ttdp_video_card_item, recyclerView, false);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            lp.width = calcCardWidth(layoutType, cardParams.mCardHeight);
            lp.height = calcCardHeight(layoutType, cardParams.mCardHeight);
            v.setLayoutParams(lp);
        }
        return v;
    }

    @Override
    public boolean isForItem(Object item, int position) {
        return item instanceof FeedItem;
    }

    @Override
    public void bindItem(CardViewHolder holder, Object item, int position) {
        if (holder != null && item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;

            String vertical_cover_url = null;
            List<TagList> tags = feedItem.tags;
            if (tags != null && !tags.isEmpty()) {
                TagList tag = tags.get(0);
                // Only the first tag's url is the cover; with no tags the image gets a null url.
                vertical_cover_url = tag.url;
            }

            // The image is requested at half the card's width and height.
            holder.setImage(R.id.ttdp_video_card_item_iv,
                    vertical_cover_url,
                    calcCardWidth(layoutType, cardParams.mCardHeight) / 2, calcCardHeight(layoutType, cardParams.mCardHeight) / 2);

            holder.setText(R.id.ttdp_video_card_item_tv,
                    ClientInfo.ellipsize(feedItem.title, 24));
        }
    }
}
