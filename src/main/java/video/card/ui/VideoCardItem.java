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
import com.bytedance.sdk.dp.proguard.videocard.b_2;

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
     * list and newList are kept as the same references, not copies.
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
        // The card view is built once and cached. Fields changed after the first call do not reach
        // it.
        if (cardRootView == null) {
            b_2 cardView = new b_2(AppContextHolder.appContext);
            cardView.o0o0O0oo = items;
            cardView.OooOooO = extraItems;
            cardView.o0O00Oo = callback;
            cardView.oOo00Ooo = cardParams;
            cardView.OooOOO = cardType;
            cardView.ooOO00O0 = sourceId;
            // Children must be inflated into cardView before the findViewById lookups below.
            View.inflate(AppContextHolder.appContext, R.layout.ttdp_video_card_view, cardView);
            cardView.ooOoO0o = (DPHorizontalRecyclerView) cardView.findViewById(R.id_2.ttdp_video_card_rv);
            cardView.oo0OO00 = (TextView) cardView.findViewById(R.id_2.ttdp_video_card_title_tv);
            cardView.OOO0000 = (ImageView) cardView.findViewById(R.id_2.ttdp_video_card_dislike);
            cardView.ooOoOooO = (RelativeLayout) cardView.findViewById(R.id_2.ttdp_video_card_title_layout);
            cardView.oo0O0o = new LinearLayoutManager(cardView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            cardView.oooo00oO = new VideoCardAdapter(cardView.getContext(), cardView.oOo00Ooo, cardView.o0O00Oo,
                    cardView.o0000o0o, cardView.ooOoO0o, cardView.OooOOO);
            DPWidgetVideoCardParams params = cardView.oOo00Ooo;
            if (params != null && params.mIsHideTitle) {
                cardView.ooOoOooO.setVisibility(View.GONE);
            }
            Drawable moreIcon = cardView.getResources().getDrawable(R.drawable.ttdp_more_left);
            moreIcon.setBounds(0, 0, ScreenUtils.dp2px(16.0F), ScreenUtils.dp2px(16.0F));
            cardView.oo0OO00.setCompoundDrawables(null, null, moreIcon, null);
            ItemDivider divider = new ItemDivider(0);
            divider.setColor(cardView.getResources().getColor(R.color.ttdp_transparent_color));
            divider.dividerWidth = (int) cardView.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width);
            cardView.ooOoO0o.setLayoutManager(cardView.oo0O0o);
            cardView.ooOoO0o.addItemDecoration(divider);
            cardView.ooOoO0o.setAdapter(cardView.oooo00oO);
            // This matches calcHeight: a custom height applies only to style 3 when it is greater
            // than 0.
            if (cardView.OooOOO == 3 && cardView.oOo00Ooo.mCardHeight > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.ooOoO0o.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(cardView.oOo00Ooo.mCardHeight);
                cardView.ooOoO0o.setLayoutParams(layoutParams);
            }
            cardView.ooOoO0o.addOnScrollListener(new CardScrollListener(cardView));
            cardView.oooo00oO.o0oOOo = new ItemClickListener(cardView);
            cardView.ooOoOooO.setOnClickListener(new MoreClickListener(cardView));
            cardView.OOO0000.setOnClickListener(new DislikeClickListener(cardView));
            List<Object> list = cardView.OooOooO;
            // This mutates the caller's extraItems list in place, so that list must be mutable.
            // Later indexOf lookups run against this list, which now includes the header and
            // footer.
            if (list != null && !list.isEmpty()) {
                cardView.oooo00oO.oOo00Ooo();
                // list gets a leading and a trailing item around the videos
                cardView.OooOooO.add(0, new HeaderItem());
                cardView.OooOooO.add(new FooterItem());
                cardView.oooo00oO.o0O00Oo(cardView.OooOooO);
            }
            // Style 2 and style 3 get their own category. Every other style falls back to
            // "cross_card_1_4".
            if (cardView.oo0O0oOo == null) {
                String category;
                if (cardView.OooOOO == 2) {
                    category = "cross_card_2_4";
                } else if (cardView.OooOOO == 3) {
                    category = "cross_card_custom";
                } else {
                    category = "cross_card_1_4";
                }
                cardView.oo0O0oOo = new SceneLoader(null, cardView.ooOO00O0, category, null);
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
        // The first item is passed only when the list is non-empty; otherwise null is passed.
        EventStats.onVideoCardShow("video_short_card", cardParams.mComponentPosition, cardParams.mScene, items != null && !items.isEmpty() ? (FeedItem) items.get(0) : null, null);
    }

    @Override
    public void destroy() {
        // This releases whatever AdFactory holds under the params' hash code.
        if (cardParams != null) {
            AdFactory.getInstance().release(cardParams.hashCode());
        }
    }
}
