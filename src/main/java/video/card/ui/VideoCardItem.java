/*
 * Wraps a horizontal video card as a feed card. The constructor only stores its inputs. The first
 * getView call builds a VideoCardView, wires up its list, adapter, divider and listeners, then
 * caches it so later calls return the same view. The card style sets both the custom list height
 * and the scene category. reportShow sends a show event for the first item, destroy releases ads
 * keyed by the params, and the text accessors return empty defaults.
 */
package video.card.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import solvevik.core.internal.module.content.card.BaseCard;
import solvevik.core.internal.module.content.decoration.ItemDivider;
import feed.model.FeedItem;
import solvevik.core.internal.module.content.model.FooterItem;
import solvevik.core.internal.module.content.model.HeaderItem;
import solvevik.core.internal.module.content.scene.SceneLoader;
import solvevik.core.internal.module.content.util.AppContextHolder;
import solvevik.core.internal.module.content.util.ScreenUtils;
import solvevik.stats.event.report.EventStats;

public class VideoCardItem extends BaseCard {

    public int cardType;
    public DPWidgetVideoCardParams cardParams;
    public List<Object> items;
    public List<Object> extraItems;
    public AdRequestKey callback;
    public String sourceId;
    public View cardRootView;

    /**
     * newList becomes the view's cardList, and getView adds a header and a footer to that same
     * list object, so the caller's list changes too.
     */
    public VideoCardItem(List<Object> list, List<Object> newList, DPWidgetVideoCardParams params, int cardType, AdRequestKey requestKey, String id) {
        items = list;
        extraItems = newList;
        callback = requestKey;
        this.cardType = cardType;
        cardParams = params;
        sourceId = id;
    }

    @Override
    public View getView() {
        // The view is built only once, so later changes to these fields do not reach a view that
        // already exists.
        if (cardRootView == null) {
            VideoCardView cardView = new VideoCardView(AppContextHolder.appContext);
            cardView.items = items;
            cardView.cardList = extraItems;
            cardView.model = callback;
            cardView.cardParams = cardParams;
            cardView.sceneType = cardType;
            cardView.cardName = sourceId;
            // Inflating into cardView makes it the parent, so the lookups below find the child
            // views by id.
            View.inflate(AppContextHolder.appContext, R.layout.ttdp_video_card_view, cardView);
            cardView.recyclerView = (DPHorizontalRecyclerView) cardView.findViewById(R.id_2.ttdp_video_card_rv);
            cardView.titleView = (TextView) cardView.findViewById(R.id_2.ttdp_video_card_title_tv);
            cardView.coverView = (ImageView) cardView.findViewById(R.id_2.ttdp_video_card_dislike);
            cardView.containerLayout = (RelativeLayout) cardView.findViewById(R.id_2.ttdp_video_card_title_layout);
            cardView.layoutManager = new LinearLayoutManager(cardView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // The adapter is created after the lookups so that it receives the recycler view found
            // above.
            cardView.adapter = new VideoCardAdapter(cardView.getContext(), cardView.cardParams, cardView.model,
                    cardView.callback, cardView.recyclerView, cardView.sceneType);
            DPWidgetVideoCardParams params = cardView.cardParams;
            // With null params the title bar stays visible.
            if (params != null && params.mIsHideTitle) {
                cardView.containerLayout.setVisibility(View.GONE);
            }
            Drawable moreIcon = cardView.getResources().getDrawable(R.drawable.ttdp_more_left);
            // setCompoundDrawables draws with the bounds already set, so the arrow is fixed at 16
            // dp square first.
            moreIcon.setBounds(0, 0, ScreenUtils.dp2px(16.0F), ScreenUtils.dp2px(16.0F));
            cardView.titleView.setCompoundDrawables(null, null, moreIcon, null);
            // The transparent divider has a fixed width and only spaces the items apart.
            ItemDivider divider = new ItemDivider(0);
            divider.setColor(cardView.getResources().getColor(R.color.ttdp_transparent_color));
            divider.dividerWidth = (int) cardView.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width);
            cardView.recyclerView.setLayoutManager(cardView.layoutManager);
            cardView.recyclerView.addItemDecoration(divider);
            cardView.recyclerView.setAdapter(cardView.adapter);
            // Only custom style 3 with a positive height fixes the list height in dp; this style
            // needs non-null cardParams.
            if (cardView.sceneType == 3 && cardView.cardParams.mCardHeight > 0) {
                // The cast requires the recycler view's parent in the inflated layout to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.recyclerView.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(cardView.cardParams.mCardHeight);
                cardView.recyclerView.setLayoutParams(layoutParams);
            }
            cardView.recyclerView.addOnScrollListener(new CardScrollListener(cardView));
            cardView.adapter.o0oOOo = new ItemClickListener(cardView);
            cardView.containerLayout.setOnClickListener(new MoreClickListener(cardView));
            cardView.coverView.setOnClickListener(new DislikeClickListener(cardView));
            List<Object> list = cardView.cardList;
            // A null or empty list leaves the adapter untouched, so no header or footer is added.
            if (list != null && !list.isEmpty()) {
                cardView.adapter.oOo00Ooo();
                // list gets a leading and a trailing item around the videos
                cardView.cardList.add(0, new HeaderItem());
                cardView.cardList.add(new FooterItem());
                cardView.adapter.o0O00Oo(cardView.cardList);
            }
            // An existing loader is kept; any style other than 2 or 3 falls back to the 1_4
            // category.
            if (cardView.sceneLoader == null) {
                String category;
                if (cardView.sceneType == 2) {
                    category = "cross_card_2_4";
                } else if (cardView.sceneType == 3) {
                    category = "cross_card_custom";
                } else {
                    category = "cross_card_1_4";
                }
                cardView.sceneLoader = new SceneLoader(null, cardView.cardName, category, null);
            }
            cardRootView = cardView;
        }
        return cardRootView;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void reportShow() {
        // cardParams must not be null. When items is not empty, its first element must be a
        // FeedItem or the cast fails; an empty or null list reports null instead.
        EventStats.onVideoCardShow("video_short_card", cardParams.mComponentPosition, cardParams.mScene, items != null && !items.isEmpty() ? (FeedItem) items.get(0) : null, null);
    }

    @Override
    public void destroy() {
        if (cardParams != null) {
            // Release is keyed by the params' hash code; with null params nothing is released.
            AdFactory.getInstance().release(cardParams.hashCode());
        }
    }
}
