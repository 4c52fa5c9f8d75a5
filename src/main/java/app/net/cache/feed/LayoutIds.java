package app.net.cache.feed;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the feed and scene adapters read them by.
 */
public final class LayoutIds extends R.layout {
}
