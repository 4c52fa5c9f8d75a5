package app.feature.display.banner;

import net.pgdandroidix.mlctsfactor.R;

/** Layouts of the display settings. */
public final class LayoutResources {
    public static final int quavilor_dialog_choose_text_scale = R.layout.quavilor_dialog_choose_text_scale;
}
