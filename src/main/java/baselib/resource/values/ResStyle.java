package baselib.resource.values;

import net.pgdandroidix.mlctsfactor.R;

/** Styles of the base library. */
public final class ResStyle {
    public static final int BaseLoadingDialog = R.style.BaseLoadingDialog;
}
