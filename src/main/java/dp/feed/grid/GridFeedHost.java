package dp.feed.grid;

import android.view.View;

/**
 * The host of the grid feed, told of the actions on its cells.
 */
public interface GridFeedHost {

    interface ItemActionHandler extends FeedCardAdapter.OnItemActionListener {
        /**
         * A cell's close, long press or ad download progress: the view it came from (null for a
         * download) and the cell's position.
         */
        void onItemAction(View view, int position);
    }
}
