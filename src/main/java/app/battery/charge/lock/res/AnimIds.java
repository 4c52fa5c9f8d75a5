package app.battery.charge.lock.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's animation resource ids, under the name that this package reads them by.
 */
public final class AnimIds extends R.anim {
}
