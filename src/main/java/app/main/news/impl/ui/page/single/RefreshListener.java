/*
 * Turns a swipe-to-refresh gesture on the single news page into a call to the fragment's loadNews,
 * the same call LoadNewsClickListener makes on a click.
 */
package app.main.news.impl.ui.page.single;

import app.news.single.NewsSingleFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment host;

    public RefreshListener(NewsSingleFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment host = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // Throws NullPointerException for a null host, so loadNews is never called on null.
        Intrinsics.checkNotNullParameter((Object)host, StringDecoder.decode(new byte[]{}, 24));
        host.loadNews();
    }
}
