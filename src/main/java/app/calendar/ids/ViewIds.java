package app.calendar.ids;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that the calendar page's list reads them by.
 */
public final class ViewIds extends R.id {
}
