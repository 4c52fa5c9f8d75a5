package app.dp.view.ui;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that the content SDK's pages read them by.
 */
public final class IdRes extends R.id {
}
