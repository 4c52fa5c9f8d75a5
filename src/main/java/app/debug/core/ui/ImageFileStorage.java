package app.debug.core.ui;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that the console bindings read them by.
 */
public final class ImageFileStorage extends R.id {
}
