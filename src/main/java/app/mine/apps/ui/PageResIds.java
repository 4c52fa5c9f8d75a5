package app.mine.apps.ui;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's view resource ids, under the name that this package reads them by.
 */
public final class PageResIds extends R.id {
}
