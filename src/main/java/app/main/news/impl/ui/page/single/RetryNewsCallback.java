/*
 * Restarts loading for a single news page on a retry request by handing the view model a new
 * NewsLoadCoroutine built for the fragment's current news entry.
 */
package app.main.news.impl.ui.page.single;

import app.news.single.NewsSingleFragment;
import app.news.single.NewsPageLoader;
import app.news.single.NewsLoadCoroutine;
import java.util.Objects;

import app.registry.model.KeyValuePair;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.retry.RetryCallback;

public final class RetryNewsCallback implements RetryCallback {
    public final NewsSingleFragment host;

    public RetryNewsCallback(NewsSingleFragment host) {
        this.host = host;
    }

    @Override
    public final void retry() {
        NewsSingleFragment host = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)host, StringDecoder.decode(new byte[]{}, 12));
        NewsPageLoader newsPageLoader = (NewsPageLoader) host.getViewModel();
        KeyValuePair keyValuePair = host.news;
        // Throws NullPointerException if the fragment has no view model, before the coroutine
        // object is built.
        Objects.requireNonNull(newsPageLoader);
        // A new coroutine object is built for each retry, from false, the loader itself and
        // host.news as it stands at call time.
        newsPageLoader.loadPage(new NewsLoadCoroutine(false, newsPageLoader, keyValuePair, null));
    }
}
