/*
 * Collects the home page's tool icons as constants taken from the app's R.drawable ids, so callers
 * in this package name each icon without importing R. Each field holds the same int as its
 * R.drawable namesake.
 */
package app.clean.template;

import net.pgdandroidix.mlctsfactor.R;

/** Icons of the home page's tools. */
public final class DrawableIds {
    /**
     * Each initializer refers to R.drawable by the same name, so renaming a drawable resource
     * requires renaming its constant here too, or compilation fails.
     */
    public static final int ic_func_album = R.drawable.ic_func_album;
    public static final int ic_func_app_manager = R.drawable.ic_func_app_manager;
    public static final int ic_func_camera_check = R.drawable.ic_func_camera_check;
    public static final int ic_func_caton_opt = R.drawable.ic_func_caton_opt;
    public static final int ic_func_cool_down = R.drawable.ic_func_cool_down;
    public static final int ic_func_envelope_test = R.drawable.ic_func_envelope_test;
    public static final int ic_func_esidual_clean = R.drawable.ic_func_esidual_clean;
    public static final int ic_func_junk_clean = R.drawable.ic_func_junk_clean;
    public static final int ic_func_moblie_antivirus = R.drawable.ic_func_moblie_antivirus;
    public static final int ic_func_network_speed = R.drawable.ic_func_network_speed;
    public static final int ic_func_network_test = R.drawable.ic_func_network_test;
    public static final int ic_func_phone_speed = R.drawable.ic_func_phone_speed;
    public static final int ic_func_power_save = R.drawable.ic_func_power_save;
    public static final int ic_func_qq = R.drawable.ic_func_qq;
    public static final int ic_func_shortvideo = R.drawable.ic_func_shortvideo;
    public static final int ic_func_signal_opt = R.drawable.ic_func_signal_opt;
    public static final int ic_func_tools = R.drawable.ic_func_tools;
    public static final int ic_func_wechat = R.drawable.ic_func_wechat;
}
