/*
 * Builds the grid adapter's item delegates, choosing a card pair or a grid pair by the card style,
 * then hands each delegate the RecyclerView, the listener and, for ads, the ad request key.
 * o0O00OOo creates the delegates and stores them in fields, and the constructor wires those fields
 * afterwards, so the two steps must run in that order.
 */
package dp.feed.grid;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.proguard.at.a_2;

import java.util.ArrayList;
import java.util.List;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import sdk.dp.internal.widget.feed.adapter.BaseItemDelegate;

public class FeedCardAdapter extends a_2 {
    public GridVideoItem gridVideoItem;
    public CardVideoItem cardVideoItem;
    public GridAdItem gridAdItem;
    public AdCardItem cardAdItem;
    public final DPWidgetGridParams gridParams;

    public FeedCardAdapter(
            Context context,
            OnItemActionListener listener,
            DPWidgetGridParams params,
            RecyclerView recyclerView,
            AdRequestKey adLoader,
            String traceId) {
        this.o00o00o_4 = context;
        // gridParams must be assigned before o0O00OOo runs, because it reads mCardStyle.
        gridParams = params;
        List<BaseItemDelegate> list = o0O00OOo();
        o0OoO00o.o00o00o(list);
        // This test repeats the one in o0O00OOo, so only the pair it created is non-null and the
        // null checks skip the other pair.
        if (params.mCardStyle == 2) {
            if (cardVideoItem != null) {
                cardVideoItem.listener = listener;
                cardVideoItem.recyclerView = recyclerView;
            }
            // cardAdItem is an AdCardItem held as a GridAdItem, so it takes the same adLoader,
            // list and listener wiring.
            GridAdItem adItem = cardAdItem;
            if (adItem != null) {
                adItem.adLoader = adLoader;
                adItem.recyclerView = recyclerView;
                adItem.listener = listener;
            }
        } else {
            if (gridVideoItem != null) {
                gridVideoItem.listener = listener;
                gridVideoItem.recyclerView = recyclerView;
            }
            if (gridAdItem != null) {
                gridAdItem.adLoader = adLoader;
                gridAdItem.recyclerView = recyclerView;
                gridAdItem.listener = listener;
            }
        }
    }

    @Override
    public List<BaseItemDelegate> o0O00OOo() {
        // Two delegates are returned, video first and then ad; style 2 gives the card pair and any
        // other value the grid pair.
        List<BaseItemDelegate> delegates = new ArrayList<>();
        if (gridParams.mCardStyle == 2) {
            cardVideoItem = new CardVideoItem();
            cardAdItem = new AdCardItem();
            delegates.add(cardVideoItem);
            delegates.add(cardAdItem);
        } else {
            gridVideoItem = new GridVideoItem();
            gridAdItem = new GridAdItem();
            delegates.add(gridVideoItem);
            delegates.add(gridAdItem);
        }
        return delegates;
    }

    public interface OnItemActionListener {
    }
}
