// Stand-in for the ByteDance content SDK (not served by any registry): a pull-to-refresh layout.
// Its state is public for the app's listeners (dp.refresh.listener): the animator moves the
// content by offsetY and starts the refresh at refreshOffset; scrolling rechecks the state.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import dp.refresh.listener.RefreshPullCallback;

public class DPRefreshLayout extends FrameLayout {
    public View headerView;
    public View footerView;
    public View contentView;
    /** The header's pull progress and refresh events. */
    public RefreshPullCallback commentCount;
    public AbsListView.OnScrollListener scrollListener;
    public float offsetY;
    public float maxPull;
    public float refreshOffset;
    public boolean refreshing;
    public boolean refreshed;

    public DPRefreshLayout(Context context) {
        super(context);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Once a finished refresh's content is scrolled off its top, the header goes back to rest. */
    public static void checkRefreshState(DPRefreshLayout layout) {
        if (layout.refreshed && layout.contentView != null && layout.contentView.canScrollVertically(-1)) {
            layout.refreshed = false;
            layout.offsetY = 0f;
            layout.contentView.setTranslationY(0f);
            if (layout.commentCount != null) {
                layout.commentCount.onReset();
            }
        }
    }
}
