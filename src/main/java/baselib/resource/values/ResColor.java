package baselib.resource.values;

import net.pgdandroidix.mlctsfactor.R;

/** Colour resources of the base library's views. */
public final class ResColor {
    public static final int black = R.color.black;
}
