package app.res.drawable2;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the city list reads them by.
 */
public final class LayoutIds extends R.layout {
}
