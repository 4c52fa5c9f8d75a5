package lib.binding.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The id of the tag that a binding keeps itself under on its root view.
 */
public final class BindingIds {
    public static final int dataBinding = R.id.dataBinding;
}
