// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one card of a feed: its view, what its
// reports tell of it, and its release.
package solvevik.core.internal.module.content.card;

import android.view.View;

public abstract class BaseCard {
    public abstract View getView();

    public abstract String getUserName();

    public abstract long getPublishTime();

    public abstract int getCommentCount();

    public abstract String getTitle();

    /** Reports that the card has been shown. */
    public abstract void reportShow();

    public abstract void destroy();
}
