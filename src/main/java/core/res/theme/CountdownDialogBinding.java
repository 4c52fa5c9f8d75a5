package core.res.theme;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's resources, under the name that these callers read them by.
 */
public final class CountdownDialogBinding {
    public static final class color extends R.color {
    }
}
