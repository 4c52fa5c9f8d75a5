package app.ad.lock.screen.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's style resource ids, under the name that this package reads them by.
 */
public final class StyleIds extends R.style {
}
