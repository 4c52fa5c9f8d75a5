package app.clean.template;

import net.pgdandroidix.mlctsfactor.R;

/** Layouts of the home page's tool menus. */
public final class LayoutIds {
    public static final int cleanup_menu_view = R.layout.cleanup_menu_view;
}
