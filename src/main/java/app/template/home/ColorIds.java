package app.template.home;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's color resource ids, under the name that this package reads them by.
 */
public final class ColorIds extends R.color {
}
