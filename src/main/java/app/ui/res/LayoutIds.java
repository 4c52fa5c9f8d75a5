package app.ui.res;

import net.pgdandroidix.mlctsfactor.R;

// Layout ids that the calendar's views inflate.
public final class LayoutIds {

    public static final int item_grid_view = R.layout.item_grid_view;
}
