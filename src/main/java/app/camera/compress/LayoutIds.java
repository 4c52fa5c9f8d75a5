package app.camera.compress;

import net.pgdandroidix.mlctsfactor.R;

/** Layouts of the card and background item lists. */
public final class LayoutIds {
    public static final int change_bg_item_show_big_image = R.layout.change_bg_item_show_big_image;
    public static final int change_bg_item_show_image = R.layout.change_bg_item_show_image;
}
