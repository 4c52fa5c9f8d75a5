package app.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that this package reads them by.
 */
public final class ViewIds extends R.id {
}
