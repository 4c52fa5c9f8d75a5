package app.common.ui.core.page;

import net.pgdandroidix.mlctsfactor.R;

/**
 * View ids of the container page.
 */
public final class GridView {
    public static final int action_bar = R.id.action_bar;
}
