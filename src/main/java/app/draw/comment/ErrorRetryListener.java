package app.draw.comment;

import android.view.View;

import feed.model.FeedItem;

/**
 * The error view's retry: plays the item's video again from its start.
 */
public class ErrorRetryListener implements View.OnClickListener {
    public final DrawVideoHolder holder;
    public final FeedItem item;

    public ErrorRetryListener(DrawVideoHolder holder, FeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.errorView.ooooOOo(false);
        holder.playerView.setUrl(item.videoInfo != null ? item.videoInfo : item.video);
        holder.startPlay();
    }
}
