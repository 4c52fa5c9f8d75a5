/*
 * Holds the feed list layout's RecyclerView and its swipe-refresh loading layout as final fields,
 * which a subclass fills once through the protected constructor.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

/** The views of the news feed list layout that FeedListBinding binds. */
public abstract class BaseFeedListBinding extends ViewDataBinding {

    public final RecyclerView feedList;
    public final SwipeRefreshLoadingStateLayout swipeRefreshLayout;

    protected BaseFeedListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView feedList,
            SwipeRefreshLoadingStateLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.feedList = feedList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so false is returned for every id.
        return false;
    }
}
