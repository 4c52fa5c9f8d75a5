/*
 * Maps each drawable name to a distinct int identifier through public static final int fields,
 * with no methods and no mutable state. Most fields get their value in the declaration and are
 * compile-time constants. The ic_ weather-icon fields, meaning every ic_ field except ic_launcher
 * and the ic_mtrl ones, are blank finals filled by the static block when the class is first
 * initialized. Values rise strictly in declaration order, from 2131230727 for the first field to
 * 2131232680 for the last, with gaps between some neighbours.
 */
package app.res.drawable3;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but every member is static and callers read the fields as
 * DrawableIds.name.
 */
public final class DrawableIds {
  /**
   * This field, like every other field with an initializer here, is a constant variable, so javac
   * copies its value into each class that reads it. A changed value reaches those classes only
   * when they are recompiled too. Such fields may also serve as switch case labels.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * The numbering is not contiguous: abc_vector_test is 2131230805 and this field is 2131230807,
   * so no field in this class holds 2131230806. Before adding a field, check that its value does
   * not collide with one already in the class.
   */
  public static final int ad__btn_full_round = 2131230807;

  public static final int ad__btn_full_round_outline = 2131230808;

  public static final int ad_bg_full_native = 2131230809;

  public static final int ad_bg_white_round = 2131230810;

  public static final int ad_btn_system_scenes = 2131230811;

  public static final int ad_icon_close_gray = 2131230812;

  /**
   * The run continues after another skip, from ad_icon_close_gray at 2131230812 to 2131230814
   * here. The three api_ fields then take 2131230814 to 2131230816 in a row.
   */
  public static final int api_bg_loading = 2131230814;

  public static final int api_bg_native_white = 2131230815;

  public static final int api_selector_btn = 2131230816;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int back_normal = 2131230832;

  public static final int bg_btn = 2131230841;

  public static final int bg_btn_boradless = 2131230842;

  public static final int bg_btn_round = 2131230843;

  public static final int bg_item_selector = 2131230853;

  public static final int bg_white_round = 2131230881;

  public static final int btn_checkbox_checked_mtrl = 2131230889;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230890;

  public static final int btn_checkbox_unchecked_mtrl = 2131230891;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230892;

  public static final int btn_radio_off_mtrl = 2131230894;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230895;

  public static final int btn_radio_on_mtrl = 2131230896;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230897;

  public static final int button_selector = 2131230901;

  /**
   * The largest jump among the early fields falls here, from button_selector at 2131230901 to
   * 2131231121. The seven design_ fields that follow run consecutively from 2131231122 to
   * 2131231127.
   */
  public static final int def_btn_press_bg = 2131231121;

  public static final int design_bottom_navigation_item_background = 2131231122;

  public static final int design_fab_background = 2131231123;

  public static final int design_ic_visibility = 2131231124;

  public static final int design_ic_visibility_off = 2131231125;

  public static final int design_password_eye = 2131231126;

  public static final int design_snackbar_background = 2131231127;

  public static final int divider_4 = 2131231133;

  public static final int divider_8 = 2131231134;

  public static final int header_city_bg = 2131231255;

  public static final int header_city_bg_press = 2131231256;

  /**
   * This is a blank final, so the static block below must assign it exactly once or the class will
   * not compile. A read from another class first triggers initialization of DrawableIds and
   * fetches the value at run time instead of inlining it. For the same reason the field cannot be
   * a switch case label or an annotation value.
   */
  public static final int ic_blizzard_big;

  public static final int ic_blizzard_small;

  public static final int ic_cloudy_big;

  /**
   * Only cloudy and sunny have a night variant, and only in the big size. Code that picks an icon
   * by condition, size and time of day has no night_small field to use for any condition.
   */
  public static final int ic_cloudy_night_big;

  public static final int ic_cloudy_small;

  public static final int ic_floating_dust_big;

  public static final int ic_floating_dust_small;

  public static final int ic_fog_big;

  public static final int ic_fog_small;

  public static final int ic_gale_big;

  public static final int ic_gale_small;

  public static final int ic_heavy_rain_big;

  public static final int ic_heavy_rain_small;

  public static final int ic_heavy_snow_big;

  public static final int ic_heavy_snow_small;

  /**
   * ic_launcher sits among the weather icons by name, but it is a compile-time constant, unlike
   * them. Its value 2131231344 falls between ic_heavy_snow_small (2131231336) and
   * ic_light_rain_big (2131231348), so the ascending order holds.
   */
  public static final int ic_launcher = 2131231344;

  public static final int ic_light_rain_big;

  public static final int ic_light_rain_small;

  public static final int ic_light_snow_big;

  public static final int ic_light_snow_small;

  public static final int ic_mild_haze_big;

  public static final int ic_mild_haze_small;

  public static final int ic_moderate_haze_big;

  public static final int ic_moderate_haze_small;

  public static final int ic_moderate_rain_big;

  public static final int ic_moderate_rain_small;

  public static final int ic_moderate_snow_big;

  public static final int ic_moderate_snow_small;

  /**
   * The four ic_mtrl fields are constants with consecutive values, 2131231368 to 2131231371. They
   * directly follow ic_moderate_snow_small at 2131231367, which is assigned in the static block.
   */
  public static final int ic_mtrl_checked_circle = 2131231368;

  public static final int ic_mtrl_chip_checked_black = 2131231369;

  public static final int ic_mtrl_chip_checked_circle = 2131231370;

  public static final int ic_mtrl_chip_close_circle = 2131231371;

  /**
   * After the ic_mtrl constants the weather blank finals resume, so these fields again depend on
   * the static block.
   */
  public static final int ic_overcast_big;

  public static final int ic_overcast_small;

  public static final int ic_rainstorm_big;

  public static final int ic_rainstorm_small;

  public static final int ic_sand_dust_big;

  public static final int ic_sand_dust_small;

  public static final int ic_severe_haze_big;

  public static final int ic_severe_haze_small;

  public static final int ic_sunny_big;

  public static final int ic_sunny_night_big;

  public static final int ic_sunny_small;

  /**
   * This field jumps from the last weather icon at 2131231414 to 2131231927.
   */
  public static final int ls__bg_state_view = 2131231927;

  public static final int material_ic_calendar_black_24dp = 2131231995;

  public static final int material_ic_clear_black_24dp = 2131231996;

  public static final int material_ic_edit_black_24dp = 2131231997;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231998;

  /**
   * The keyboard arrow pair is not consecutive: left is 2131231998 and right is 2131232001. The
   * menu arrows then continue at 2131232002 and 2131232003.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232001;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232002;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232003;

  public static final int mtrl_dialog_background = 2131232077;

  public static final int mtrl_dropdown_arrow = 2131232078;

  public static final int mtrl_ic_arrow_drop_down = 2131232079;

  public static final int mtrl_ic_arrow_drop_up = 2131232080;

  public static final int mtrl_ic_cancel = 2131232081;

  public static final int mtrl_ic_error = 2131232082;

  public static final int mtrl_popupmenu_background = 2131232083;

  public static final int mtrl_popupmenu_background_dark = 2131232084;

  public static final int mtrl_tabs_default_indicator = 2131232085;

  public static final int navigation_empty_icon = 2131232105;

  /**
   * The twelve notification fields through notify_panel_notification_icon_bg take the consecutive
   * values 2131232177 to 2131232188.
   */
  public static final int notification_action_background = 2131232177;

  public static final int notification_bg = 2131232178;

  public static final int notification_bg_low = 2131232179;

  public static final int notification_bg_low_normal = 2131232180;

  public static final int notification_bg_low_pressed = 2131232181;

  public static final int notification_bg_normal = 2131232182;

  public static final int notification_bg_normal_pressed = 2131232183;

  public static final int notification_icon_background = 2131232184;

  public static final int notification_template_icon_bg = 2131232185;

  public static final int notification_template_icon_low_bg = 2131232186;

  public static final int notification_tile_bg = 2131232187;

  public static final int notify_panel_notification_icon_bg = 2131232188;

  public static final int open_rotate_loading = 2131232214;

  public static final int press_def_bg = 2131232274;

  public static final int test_custom_background = 2131232487;

  public static final int tooltip_frame_dark = 2131232490;

  public static final int tooltip_frame_light = 2131232491;

  public static final int transparent = 2131232505;

  public static final int web_top_progress_bar = 2131232675;

  public static final int white_selector = 2131232677;

  /**
   * This is the only camelCase name in the class, yet it is a plain int constant. At 2131232680 it
   * is the largest value here.
   */
  public static final int windowBackground = 2131232680;

  // Weather icon ids are set at class init, so they are not compile-time constants.
  static {
    // The assignments run once, in textual order, when the JVM initializes the class, and each
    // blank final declared above gets exactly one. The values keep the declaration order:
    // ic_blizzard_big is 2131231267 and ic_blizzard_small is 2131231268.
    ic_blizzard_big = 2131231267;
    ic_blizzard_small = 2131231268;
    // The cloudy trio is consecutive, 2131231278 to 2131231280, with the night variant between big
    // and small, matching the declaration order.
    ic_cloudy_big = 2131231278;
    ic_cloudy_night_big = 2131231279;
    ic_cloudy_small = 2131231280;
    ic_floating_dust_big = 2131231299;
    ic_floating_dust_small = 2131231300;
    ic_fog_big = 2131231301;
    ic_fog_small = 2131231302;
    // The value jumps from ic_fog_small at 2131231302 to 2131231330 for ic_gale_big. Neighbouring
    // names do not imply neighbouring numbers.
    ic_gale_big = 2131231330;
    ic_gale_small = 2131231331;
    ic_heavy_rain_big = 2131231333;
    ic_heavy_rain_small = 2131231334;
    ic_heavy_snow_big = 2131231335;
    ic_heavy_snow_small = 2131231336;
    ic_light_rain_big = 2131231348;
    ic_light_rain_small = 2131231349;
    ic_light_snow_big = 2131231350;
    ic_light_snow_small = 2131231351;
    // The three haze levels, mild, moderate and severe, are not one block: mild and moderate run
    // from 2131231360 to 2131231363, while severe sits at 2131231404 and 2131231405.
    ic_mild_haze_big = 2131231360;
    ic_mild_haze_small = 2131231361;
    ic_moderate_haze_big = 2131231362;
    ic_moderate_haze_small = 2131231363;
    // The moderate rain and snow pairs, 2131231364 to 2131231367, end just below the ic_mtrl
    // constants that start at 2131231368.
    ic_moderate_rain_big = 2131231364;
    ic_moderate_rain_small = 2131231365;
    ic_moderate_snow_big = 2131231366;
    ic_moderate_snow_small = 2131231367;
    ic_overcast_big = 2131231385;
    ic_overcast_small = 2131231386;
    ic_rainstorm_big = 2131231396;
    ic_rainstorm_small = 2131231397;
    ic_sand_dust_big = 2131231400;
    ic_sand_dust_small = 2131231401;
    ic_severe_haze_big = 2131231404;
    ic_severe_haze_small = 2131231405;
    // The sunny trio, 2131231412 to 2131231414, is the last group assigned. Its small icon comes
    // after the night variant, as with cloudy.
    ic_sunny_big = 2131231412;
    ic_sunny_night_big = 2131231413;
    ic_sunny_small = 2131231414;
  }
}
