package app.res.anim;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's drawable resource ids, under the name that this package reads them by.
 */
public final class SceneResources extends R.drawable {
}
