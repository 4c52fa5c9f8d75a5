/*
 * Supplies the placeholder cell of the video card list: it inflates an empty item sized to the
 * card style and binds nothing to it. Width and height come from the screen width and fixed
 * ratios, except for custom style 3 with a positive card height, where that height in dp sets the
 * size. recyclerView, cardStyle and cardParams must be set before createView runs.
 */
package video.card.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import solvevik.core.internal.module.content.adapter.BaseItemDelegate;
import solvevik.core.internal.module.content.adapter.CardViewHolder;
import feed.model.Placeholder;
import solvevik.core.internal.module.content.util.AppContextHolder;
import solvevik.core.internal.module.content.util.ScreenUtils;

public class VideoCardEmptyBinder extends BaseItemDelegate {

    public RecyclerView recyclerView;
    public int cardStyle;
    public DPWidgetVideoCardParams cardParams;

    public static int calcWidth(int cardStyle, int cardHeight) {
        // Style 2 divides the screen width by about 2.59 and other styles by about 1.52, so a 1080
        // px screen gives 417 or 711 px.
        float wRatio = cardStyle == 2 ? 2.586207f : 1.5182186f;
        // custom style derives the width from the requested card height
        return (int) (cardStyle == 3 && cardHeight > 0
                ? calcHeight(cardStyle, cardHeight) / 1.3562753f
                : ScreenUtils.getScreenWidth(AppContextHolder.appContext) / wRatio);
    }

    public static int calcHeight(int cardStyle, int cardHeight) {
        float hRatio = 1.3562753f;
        // calcWidth and calcHeight call each other but never loop: style 3 with a positive height
        // returns here, and every other case ends in the screen-width path.
        if (cardStyle == 3 && cardHeight > 0) {
            return ScreenUtils.dp2px(cardHeight);
        }
        // Height is the width times about 1.36, so a width of 417 px gives 565 px.
        return (int) (calcWidth(cardStyle, cardHeight) * hRatio);
    }

    @Override
    public Object createView() {
        View view = LayoutInflater.from(AppContextHolder.appContext).inflate(
                R.layout.ttdp_video_card_empty_item, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // cardParams must not be null here, because its height is read directly.
            layoutParams.width = calcWidth(cardStyle, cardParams.mCardHeight);
            layoutParams.height = calcHeight(cardStyle, cardParams.mCardHeight);
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public void bindView(CardViewHolder holder, Object item, int position) {

    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Placeholder;
    }
}
