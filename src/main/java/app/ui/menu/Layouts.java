package app.ui.menu;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the vest module's binding mapper reads them by.
 */
public final class Layouts extends R.layout {
}
