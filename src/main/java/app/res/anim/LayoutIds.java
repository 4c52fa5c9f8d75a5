/*
 * Holds copies of layout ids from the app's R.layout, one public static final int per layout under
 * the same name, so callers can read them from this package. Each value is read from R.layout when
 * the class initializes, so renaming or removing one of these layouts breaks compilation of this
 * class. Several of these layouts also appear in the scenes' DataBinderMapperImpl, which gives a
 * binding for each of those.
 */
package app.res.anim;

import net.pgdandroidix.mlctsfactor.R;

// Layout ids that the dialogs, adapters and fragments inflate.
public final class LayoutIds {

    /**
     * Bound to AudioItemBinding by the scenes' DataBinderMapperImpl.
     */
    public static final int audio_adapter_item = R.layout.audio_adapter_item;
    public static final int cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview;
    /**
     * cleanupx_open_tools_failure and cleanupx_item_gallery_preview have no case in the scenes'
     * DataBinderMapperImpl, so that mapper gives no binding for them.
     */
    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;
    public static final int cleanupx_tools_item_menu = R.layout.cleanupx_tools_item_menu;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int magnifier_fragment = R.layout.magnifier_fragment;
    public static final int notify_adapter_item_app = R.layout.notify_adapter_item_app;
    public static final int notify_adapter_item_content = R.layout.notify_adapter_item_content;
    public static final int scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;
    public static final int scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news;
    public static final int scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
    /**
     * The network-check and report headers have no case in DataBinderMapperImpl, unlike the clean,
     * default and one-key-clean headers.
     */
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_fragment_landing_header_one_key_clean = R.layout.scenes_fragment_landing_header_one_key_clean;
    public static final int scenes_fragment_landing_header_report = R.layout.scenes_fragment_landing_header_report;
    public static final int scenes_fragment_network_check = R.layout.scenes_fragment_network_check;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    public static final int scenes_widget_speed = R.layout.scenes_widget_speed;
}
