/*
 * Gathers 23 layout ids into constants, each read straight from R.layout. Callers can name a
 * layout by the key the mapper uses, while the value stays the app's generated id.
 */
package app.ui.news.feed.module;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The layouts that the com.tz.gg.zz.nfs binding mapper lists. The scenes' prompt and result pages
 * stand under their own layouts (ui_fragment_scenes_pre, scenes_fragment_result).
 */
public final class LayoutIds {
    public static final int cs__layout_ad_cards = R.layout.cs__layout_ad_cards;
    /**
     * CS's root-only AdListenerRegistry binds this card-screen layout.
     */
    public static final int cs__layout_card_screen = R.layout.cs__layout_card_screen;
    /**
     * The news feed module's AdPlaceholder binds this empty-screen layout.
     */
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int es_content_ad_view = R.layout.es_content_ad_view;
    public static final int lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container;
    public static final int lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container;
    public static final int nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text;
    public static final int nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p;
    public static final int nf__ad_tmpl_media_v = R.layout.nf__ad_tmpl_media_v;
    public static final int nf__inc_news_feed_list = R.layout.nf__inc_news_feed_list;
    /**
     * BaseTabPagerBinding inflates this layout.
     */
    public static final int nf__layout_tab_news_feed_list = R.layout.nf__layout_tab_news_feed_list;
    public static final int nf_fragment_game_push = R.layout.nf_fragment_game_push;
    public static final int nf_fragment_scenes = R.layout.nf_fragment_scenes;
    /**
     * ScenesBatterypreBinding inflates this same layout.
     */
    public static final int nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre;
    public static final int nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre;
    /**
     * The key and the resource differ here: a lookup by nf_fragment_scenes_pre yields
     * ui_fragment_scenes_pre, the layout that FragmentScenesPreBinding inflates.
     */
    public static final int nf_fragment_scenes_pre = R.layout.ui_fragment_scenes_pre;
    public static final int nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk;
    public static final int nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install;
    /**
     * The same split applies here: the key nf_fragment_scenes_result yields the id of
     * scenes_fragment_result.
     */
    public static final int nf_fragment_scenes_result = R.layout.scenes_fragment_result;
    /**
     * CloseDialogBinding inflates this layout.
     */
    public static final int nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task;
    public static final int ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video;
    /**
     * BaseRedPackPlusBinding inflates this layout.
     */
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
    public static final int ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1;
}
