/*
 * Forwards a click from any view to the multi-tab news fragment's loadTab, so one listener
 * instance can serve whichever view it is attached to.
 */
package app.main.news.impl.ui.page.multi;

import app.news.multi.ui.NewsMultiFragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import core.codec.ByteDecoder;

public final class LoadTabClickListener implements View.OnClickListener {
    public final NewsMultiFragment host;

    public LoadTabClickListener(NewsMultiFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment host = this.host;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        // Throws NullPointerException before loadTab runs if the listener was built with a null
        // host.
        Intrinsics.checkNotNullParameter((Object)host, ByteDecoder.decodeString(new byte[]{}, 152));
        host.loadTab();
    }
}
