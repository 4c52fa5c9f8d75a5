/*
 * Holds one public int constant per drawable name, with no methods, so callers just read the
 * fields. Most values are compile-time constants set where they are declared, while three are
 * blank finals filled in by the static initializer at the end. Counting those three, the values
 * strictly increase in declaration order, so no two names share a value. The numbering has gaps,
 * so an id cannot be found by adding an offset to another one.
 */
package app.res.drawable2;

/**
 * The class is final and holds only static fields, so it is used through its constants and never
 * subclassed. Constants with an initializer here are compile-time constants, so Java copies their
 * literal values into classes compiled against them. Changing such a value therefore needs those
 * classes to be recompiled.
 */
public final class DrawableIds {
  /**
   * From here through abc_vector_test each value is exactly one more than the one before, running
   * from 2131230727 to 2131230805.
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

  /**
   * The next value, 2131230830, is 25 above this one, so the run of consecutive values ends here.
   */
  public static final int abc_vector_test = 2131230805;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  /**
   * This is a blank final assigned in the static block. Its value, 2131230832, sits just after
   * avd_show_password at 2131230831 and before bg_btn at 2131230841. Because it is not a
   * compile-time constant, it cannot be a switch case label, and other classes read it at run time
   * instead of inlining it.
   */
  public static final int back_normal;

  public static final int bg_btn = 2131230841;

  /**
   * The name is used as it stands, and any code looking this field up by name must spell it
   * exactly this way.
   */
  public static final int bg_btn_boradless = 2131230842;

  public static final int bg_btn_round = 2131230843;

  public static final int bg_item_selector = 2131230853;

  public static final int bg_white_round = 2131230881;

  /**
   * The btn_ values run 2131230889 to 2131230897 but skip 2131230893. Entries that are adjacent in
   * this list are not always adjacent in value.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230889;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230890;

  public static final int btn_checkbox_unchecked_mtrl = 2131230891;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230892;

  public static final int btn_radio_off_mtrl = 2131230894;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230895;

  public static final int btn_radio_on_mtrl = 2131230896;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230897;

  /**
   * This is also assigned in the static block, to 2131230901, four above
   * btn_radio_on_to_off_mtrl_animation. The same limits apply as for back_normal: it is not a case
   * label and it is not inlined.
   */
  public static final int button_selector;

  /**
   * The value jumps from 2131230901 to 2131231121 here. This is the largest gap between neighbours
   * in the list.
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

  /**
   * This is assigned in the static block to 2131231255, exactly one below header_city_bg_press on
   * the next declaration. Code that looks at the two side by side sees one value fixed at compile
   * time and one fixed at class initialization.
   */
  public static final int header_city_bg;

  public static final int header_city_bg_press = 2131231256;

  public static final int ic_mtrl_checked_circle = 2131231368;

  public static final int ic_mtrl_chip_checked_black = 2131231369;

  public static final int ic_mtrl_chip_checked_circle = 2131231370;

  public static final int ic_mtrl_chip_close_circle = 2131231371;

  public static final int material_ic_calendar_black_24dp = 2131231995;

  public static final int material_ic_clear_black_24dp = 2131231996;

  public static final int material_ic_edit_black_24dp = 2131231997;

  /**
   * The next constant is three higher at 2131232001, not one, so the keyboard arrow pair is not
   * consecutive.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231998;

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
   * The notification_ and notify_ entries form one unbroken run from 2131232177 to 2131232188.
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

  public static final int press_def_bg = 2131232274;

  public static final int test_custom_background = 2131232487;

  public static final int tooltip_frame_dark = 2131232490;

  public static final int tooltip_frame_light = 2131232491;

  public static final int transparent = 2131232505;

  public static final int white_selector = 2131232677;

  /**
   * This is the last and highest value, 2131232680. It is the only camel-case name in the list,
   * and callers must match that spelling.
   */
  public static final int windowBackground = 2131232680;

  // Assigned at class init, so these are not compile-time constants.
  static {
    // These assignments run once, when the class is first initialized. Java requires each blank
    // final above to be assigned exactly once before this block ends, so dropping or repeating a
    // line here stops the class from compiling.
    back_normal = 2131230832;
    // This fills button_selector. Its value must stay unique against the literal constants, such
    // as btn_radio_on_to_off_mtrl_animation at 2131230897 just below it.
    button_selector = 2131230901;
    // This fills header_city_bg, which is one less than header_city_bg_press at 2131231256. Any
    // value change has to keep the pair distinct and the overall ordering intact.
    header_city_bg = 2131231255;
  }
}
