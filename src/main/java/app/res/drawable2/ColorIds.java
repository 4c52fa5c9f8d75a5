package app.res.drawable2;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's color resource ids, under the name that the city search list reads them by.
 */
public final class ColorIds extends R.color {
}
