package app;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's styleable attribute ids, under the name that this package reads them by.
 */
public final class AdListener extends R.styleable {
}
