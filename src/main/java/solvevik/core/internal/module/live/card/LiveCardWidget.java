package solvevik.core.internal.module.live.card;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The live card: its presenter loads the pages, reporting each load, and the card keeps the items
 * it is given. A refreshed page replaces the items, a later one is added to them.
 */
public class LiveCardWidget implements ResultCallback {

    public final LiveCardPresenter presenter = new LiveCardPresenter();
    public final List<Object> items = new ArrayList<>();

    public LiveCardWidget(DPWidgetLiveCardParams params) {
        presenter.cardParams = params;
        presenter.feedReporter = new FeedLoadReporter();
        presenter.attach(this);
    }

    public void refresh(boolean refresh) {
        presenter.loadFeed();
    }

    @Override
    public void onAdsLoaded(boolean refresh, List<Object> items) {
        if (items == null) {
            return;
        }
        if (refresh) {
            this.items.clear();
        }
        this.items.addAll(items);
    }
}
