package app.ui.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that the calendar page's pickers read them by.
 */
public final class ViewIds extends R.id {
}
