package app.media;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's raw resource ids (the background music), under the name that this package reads them by.
 */
public final class FeedRequest extends R.raw {
}
