package app.net.cache.feed;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's drawable resource ids, under the name that the news pop-ups read them by.
 */
public final class DrawableIds extends R.drawable {
}
