package app.calendar.core;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that the calendar's bindings read them by.
 */
public final class ViewIds extends R.id {
}
