package app.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's styleable attribute tables, under the name that this package reads them by.
 */
public final class Styleable extends R.styleable {
}
