/*
 * Applies a fresh load of a single news list. It stops the refresh spinner. When choice.isZero()
 * holds with a non-empty list, it reorders the items, closes the listeners held by the old items
 * and replaces the adapter's contents. An empty list or the other Choice outcome shows the
 * empty-state view only if the adapter currently holds no items. Each call ends by recording on
 * the page state for the fragment's news id whether isZero held.
 */
package app.main.news.impl.ui.page.single;

import app.news.single.NewsSingleFragment;
import app.news.single.NewsPageLoader;
import app.ad.host.AdListener;
import android.content.Context;

import java.util.List;

import app.registry.model.LifecycleListener;
import app.fragment.DefaultFragmentSupport;
import app.registry.model.ContentInfo;
import app.main.base.core.data.model.PageState;
import app.main.base.core.log.AdLogger;
import app.content.model.Choice;
import app.news.databinding.RefreshBaseBinding;
import app.image.source.config.CacheKey;
import ads.cpu.feed.NativeAdUtilsKt;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import core.codec.ByteDecoder;
import androidx.lifecycle.Observer;
import app.ui.retry.click.LoadMoreAdapter;

public final class RefreshResultObserver implements Observer {
    public final NewsSingleFragment host;

    public RefreshResultObserver(NewsSingleFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment host = this.host;
        Choice choice = (Choice)obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)host, StringDecoder.decode(new byte[]{}, 65));
        Intrinsics.checkNotNullExpressionValue((Object)choice, ByteDecoder.decodeString(new byte[]{}, 109));
        ((RefreshBaseBinding) host.getBinding()).refreshLayout.setRefreshing(false);
        if (choice.isZero()) {
            List list = (List)choice.getValue();
            if (list != null && !list.isEmpty()) {
                // The reordered list, not the raw one, is what insertLoadingItems receives below.
                List<ContentInfo> moveTypeOneToFront = NativeAdUtilsKt.moveTypeOneToFront(list);
                DefaultFragmentSupport defaultFragmentSupport = DefaultFragmentSupport.INSTANCE;
                AdLogger.info(defaultFragmentSupport, ByteDecoder.decodeString(new byte[]{}, 188), ByteDecoder.decodeString(new byte[]{}, 33), null, 4, null);
                if (((RefreshBaseBinding) host.getBinding()).recyclerView.getAdapter() == null) {
                    ((RefreshBaseBinding) host.getBinding()).recyclerView.setAdapter(host.getApiService());
                }
                // Release the ads held by the current items before they are replaced.
                for (Object obj2 : host.getApiService().items) {
                    // Only CacheKey items carry a signature listener; other item types are
                    // skipped, as is a CacheKey whose signature is null. This loop runs before
                    // setItems so it still reaches the items being replaced.
                    if (obj2 instanceof CacheKey) {
                        AdListener lifecycleListener = ((CacheKey) obj2).getSignature();
                        if (lifecycleListener != null) {
                            lifecycleListener.close();
                        }
                    }
                }
                LoadMoreAdapter apiService = host.getApiService();
                NewsPageLoader newsPageLoader = (NewsPageLoader) host.getViewModel();
                Context requireContext = host.requireContext();
                Intrinsics.checkNotNullExpressionValue((Object)requireContext, ByteDecoder.decodeString(new byte[]{}, 232));
                // Passes true here, versus false in the load-more observer, and setItems swaps the
                // whole list instead of appending.
                apiService.setItems(newsPageLoader.insertLoadingItems(requireContext, true, moveTypeOneToFront));
            } else if (host.getApiService().items.isEmpty()) {
                ((RefreshBaseBinding) host.getBinding()).includedLayout.dismissing.setVisibility(0);
            }
        } else {
            DefaultFragmentSupport defaultFragmentSupport2 = DefaultFragmentSupport.INSTANCE;
            String tag = StringDecoder.decode(new byte[]{}, 248);
            // The log message joins the choice's rank and label, so this outcome leaves a record
            // of both.
            AdLogger.info(defaultFragmentSupport2, tag, StringDecoder.decode(new byte[]{}, 92) + choice.getRank() + StringDecoder.decode(new byte[]{}, 53) + choice.getLabel(), null, 4, null);
            // Existing items stay on screen after this outcome; the empty-state view (0 is
            // View.VISIBLE) appears only over an empty list.
            if (host.getApiService().items.isEmpty()) {
                ((RefreshBaseBinding) host.getBinding()).includedLayout.dismissing.setVisibility(0);
            }
        }
        PageState pageState = ((NewsPageLoader) host.getViewModel()).getPageState(host.getNewsId());
        if (pageState != null) {
            // Loaded becomes true for any isZero result, even one whose list was empty, and false
            // otherwise; a missing page state skips this step.
            pageState.setLoaded(choice.isZero());
        }
    }
}
