package app.calendar.ids;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the calendar page's list reads them by.
 */
public final class LayoutIds extends R.layout {
}
