package app.draw.comment;

import feed.model.FeedItem;

/**
 * Opens the author page of the holder's item, as a tap on the author's name does.
 */
public class AvatarClickListener extends AuthorNameClickListener {
    public AvatarClickListener(DrawVideoHolder holder, FeedItem item) {
        super(holder, item);
    }
}
