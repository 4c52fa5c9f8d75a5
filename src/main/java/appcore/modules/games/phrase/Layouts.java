package appcore.modules.games.phrase;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that this package reads them by.
 */
public final class Layouts extends R.layout {
}
