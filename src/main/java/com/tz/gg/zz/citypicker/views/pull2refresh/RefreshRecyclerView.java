package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.citypicker.adapter.LoadMoreScrollListener;
import app.citypicker.adapter.RefreshListener;
import app.citypicker.adapter.listener.LoadMoreListener;

/**
 * A list that is pulled down to refresh, and that asks {@link #listener} for more rows when it comes to
 * rest while its adapter has more and a footer shows.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {

    public final RecyclerView recyclerView;
    public View footerView;
    public LoadMoreListener listener;
    public boolean loading;
    public boolean refreshing;
    public boolean loadMoreEnabled = true;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView);
        setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public SimpleBaseAdapter<?> getAdapter() {
        return (SimpleBaseAdapter<?>) recyclerView.getAdapter();
    }
}
