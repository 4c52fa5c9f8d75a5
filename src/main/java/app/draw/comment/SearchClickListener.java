package app.draw.comment;

import android.view.View;

import sdk.content.feed.core.impl.log.EventBuilder;

/**
 * A tap on the search row of a video: reports the search words it offers.
 */
public class SearchClickListener implements View.OnClickListener {
    public final DrawVideoHolder holder;

    public SearchClickListener(DrawVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventParams params = holder.eventParams;
        EventBuilder builder = new EventBuilder(params.category, "click_search", params.scene, params.commonParams);
        builder.putLong("group_id", holder.feedItem.groupId);
        builder.putString("search_words", holder.feedItem.searchWords);
        builder.send();
    }
}
