package app.camera.magic.main;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids, under the name that this package reads them by.
 */
public final class Ids extends R.id {
}
