/*
 * Forwards a click from any view to the single news fragment's loadNews, the same call
 * RefreshListener makes on a swipe.
 */
package app.main.news.impl.ui.page.single;

import app.news.single.NewsSingleFragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import core.codec.ByteDecoder;

public final class LoadNewsClickListener implements View.OnClickListener {
    public final NewsSingleFragment host;

    public LoadNewsClickListener(NewsSingleFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment host = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // A null host throws NullPointerException here, before loadNews is reached.
        Intrinsics.checkNotNullParameter((Object)host, ByteDecoder.decodeString(new byte[]{}, 26));
        host.loadNews();
    }
}
