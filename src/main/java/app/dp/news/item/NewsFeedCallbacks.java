package app.dp.news.item;

import android.view.View;

/**
 * Callbacks of the news list's rows.
 */
public class NewsFeedCallbacks {

    /**
     * Told when a row asks to drop its item (its dislike button, or its ad's download), with the
     * view it was asked from, or null.
     */
    public interface ItemListener extends NewsFeedWrapper.Callback2 {
        void onClick(View anchor, Object item);
    }
}
