/*
 * On a click, opens the news web activity with the clicked item's description and category, and
 * gives it a toggle consumer built from the same click binder. It then tells the board's lifecycle
 * listener, if present, to preload that item.
 */
package app.news.baidu;

import android.content.Context;
import android.view.View;

import app.news.web.NewsWebActivity;
import app.registry.model.ContentInfo;
import app.registry.model.LifecycleListener;

public final class AdClickListener implements View.OnClickListener {
    public final News360Impl.NewsClickBinder clickContext;

    @Override
    public final void onClick(View view) {
        News360Impl.NewsClickBinder clickContext = this.clickContext;
        NewsWebActivity.Companion launcher = NewsWebActivity.Companion;
        Context context = clickContext.context;
        ContentInfo contentInfo = clickContext.news;
        String description = contentInfo.description;
        // A null description or category becomes an empty string, so the launcher always gets
        // non-null text.
        String str = description != null ? description : "";
        String category = contentInfo.category;
        launcher.startActivity(context, str, category != null ? category : "", 1, new ToggleConsumer(clickContext));
        // The listener is read from the board at click time, so it can be present on one click and
        // absent on another.
        LifecycleListener onAdAction = (LifecycleListener) clickContext.boardIndex.getValue();
        if (onAdAction != null) {
            onAdAction.onPreload(clickContext.context, clickContext.news);
        }
    }

    public AdClickListener(News360Impl.NewsClickBinder newsClickBinder) {
        this.clickContext = newsClickBinder;
    }
}
