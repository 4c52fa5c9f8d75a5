/*
 * Click handler that hands the clicked view and the item given at construction to
 * DrawVideoHolder.openAuthorPage. AvatarClickListener reuses it unchanged for the avatar.
 */
package app.draw.comment;

import android.view.View;

import feed.model.FeedItem;

/**
 * Opens the author page of the holder's item.
 */
public class AuthorNameClickListener implements View.OnClickListener {
    public final DrawVideoHolder holder;
    public final FeedItem item;

    public AuthorNameClickListener(DrawVideoHolder holder, FeedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DrawVideoHolder.openAuthorPage(holder, view, item);
    }
}
