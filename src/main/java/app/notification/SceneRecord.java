package app.notification;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's string resource ids, under the name that the media storage code reads them by.
 */
public final class SceneRecord extends R.string {
}
