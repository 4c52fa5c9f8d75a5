package baselib.resource.values;

import net.pgdandroidix.mlctsfactor.R;

/** View ids of the base library's layouts. */
public final class ResId {
    public static final int loading_text_tv = R.id.loading_text_tv;
}
