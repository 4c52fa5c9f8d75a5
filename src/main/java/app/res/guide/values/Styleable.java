package app.res.guide.values;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's styleable resource ids, under the name that the guide's views read them by.
 */
public final class Styleable extends R.styleable {
}
