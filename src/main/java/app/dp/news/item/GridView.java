package app.dp.news.item;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.dp.sdk.core.internal.news.NewsPresenter;
import app.dp.sdk.core.news.base.PageFragment;
import app.dislike.dialog.DislikePopupManager;

/**
 * The news list of one channel, a page of the news tabs. It loads its pages through NewsPresenter,
 * shows them through NewsFeedWrapper, drops the items that the news listener filters out or that
 * the user dislikes, and loads more when the list is scrolled to its end.
 */
public class GridView extends PageFragment implements app.dp.sdk.core.internal.news.SceneRecord {
    static final Executor FILTER_EXECUTOR = Executors.newSingleThreadExecutor();

    public final String categoryName;
    public final DPWidgetNewsParams commentCount;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FeedEventTracker logger;
    public NewsFeedWrapper replyPage;
    public LinearLayoutManager layoutManager;
    public NewsPresenter newsPresenter;

    public GridView(String categoryName, DPWidgetNewsParams params) {
        this.categoryName = categoryName;
        this.commentCount = params;
        this.logger = new FeedEventTracker(categoryName, null);
    }

    public final NewsFeedCallbacks.ItemListener itemListener = new NewsFeedCallbacks.ItemListener() {
        @Override
        public void onClick(View anchor, Object item) {
            // A row's dislike button (its anchor) opens the dislike popup, as the video card's does; the row goes once a
            // choice is made there. An ad's download (no anchor) drops its row at once.
            if (anchor != null && getActivity() != null) {
                DislikePopupManager.getInstance().showDislike(getActivity(), anchor, () -> onClick(null, item));
            } else if (replyPage != null) {
                replyPage.remove(item);
            }
        }
    };

    @Override
    public Object getLayout() {
        return R.layout.ttdp_news_frag_list;
    }

    @Override
    public void initViews(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.ttdp_news_rv);
        layoutManager = new LinearLayoutManager(rootView.getContext());
        list.setLayoutManager(layoutManager);
        replyPage = new NewsFeedWrapper(itemListener, null, commentCount, categoryName);
        list.setAdapter(replyPage);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    handler.post(new FeedReloadTask(GridView.this));
                }
            }
        });
        newsPresenter = new NewsPresenter();
        newsPresenter.dragView = categoryName;
        newsPresenter.loadingLayout = commentCount;
        newsPresenter.replyPage = logger;
        newsPresenter.setAdKey(null);
        newsPresenter.attach(this);
        loadData(false);
    }

    /** Loads the channel's next page; refresh loads its first page again. */
    public void loadData(boolean refresh) {
        if (newsPresenter != null) {
            newsPresenter.loadNews(refresh, categoryName, 1);
        }
    }

    @Override
    public void onResult(boolean refresh, List<Object> list) {
        // A failed load keeps what the list shows.
        if (list == null || replyPage == null) {
            return;
        }
        if (refresh) {
            replyPage.setItems(list);
        } else {
            replyPage.addItems(list);
        }
        if (commentCount != null && commentCount.mListener != null) {
            FILTER_EXECUTOR.execute(new FeedFilterTask(this, list));
        }
    }

    @Override
    public void onViewDestroyed() {
        if (newsPresenter != null) {
            newsPresenter.detach();
        }
    }
}
