/*
 * Copies three native ad layout resource ids into constants, so renderers can pick a layout by
 * field name.
 */
package app.ads;

import net.pgdandroidix.mlctsfactor.R;

// Layout ids of the native ad renderers.
public final class GridView {

    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
}
