/*
 * Handles each further page of items for a single news list: it logs the arrival, then either
 * marks the refresh layout as having no more data or sets it back to normal and appends the items.
 * Appended items first pass through the view model's insertLoadingItems with false, whereas the
 * refresh observer in this package passes true and replaces the list.
 */
package app.main.news.impl.ui.page.single;

import app.news.single.NewsSingleFragment;
import app.news.single.NewsPageLoader;
import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.fragment.DefaultFragmentSupport;
import app.main.base.core.log.AdLogger;
import app.content.model.Choice;
import app.news.databinding.RefreshBaseBinding;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import core.codec.ByteDecoder;
import androidx.lifecycle.Observer;
import app.ui.retry.click.LoadMoreAdapter;

public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment host;

    public LoadMoreObserver(NewsSingleFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment host = this.host;
        Choice choice = (Choice)obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)host, ByteDecoder.decodeString(new byte[]{}, 67));
        // Unlike the refresh observer, there is no null check on choice here and isZero is not
        // consulted; only the list's emptiness decides the branch.
        List list = (List)choice.getValue();
        DefaultFragmentSupport defaultFragmentSupport = DefaultFragmentSupport.INSTANCE;
        AdLogger.info(defaultFragmentSupport, StringDecoder.decode(new byte[]{}, 132), ByteDecoder.decodeString(new byte[]{}, 217), null, 4, null);
        // A null or empty list sets the NO_MORE load state; any non-empty list resets it to NORMAL
        // before its items are added.
        if (list == null || list.isEmpty()) {
            ((RefreshBaseBinding) host.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((RefreshBaseBinding) host.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            LoadMoreAdapter apiService = host.getApiService();
            NewsPageLoader newsPageLoader = (NewsPageLoader) host.getViewModel();
            Context requireContext = host.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)requireContext, ByteDecoder.decodeString(new byte[]{}, 147));
            apiService.addItems(newsPageLoader.insertLoadingItems(requireContext, false, list));
        }
    }
}
