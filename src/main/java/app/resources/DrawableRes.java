/*
 * Maps drawable names to fixed int identifiers, so other code can refer to each drawable through a
 * named static final field instead of a raw number. Every value shares the high bits 0x7f08,
 * differs in the low sixteen bits, and no two fields hold the same number. All fields but one get
 * a literal in their declaration and are therefore compile-time constants, which javac copies into
 * any class that reads them. The exception, ic_arrow_down_24dp, is a blank final that only
 * receives its value when the static initializer runs at class initialization.
 */
package app.resources;

/**
 * With no constructor declared, Java supplies a public no-argument one, but an instance holds
 * nothing; every use goes through the static fields.
 */
public final class DrawableRes {

    /**
     * Values rise with declaration order, except ic_arrow_down_24dp, and they are not contiguous:
     * for example 0x7f080045 is followed by 0x7f080048, so stepping from one field's value by one
     * does not reliably reach the next field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    /**
     * Numeric suffixes in these names are not offsets: abc_btn_check_to_on_mtrl_015 is 0x7f08000d,
     * exactly one above the _000 entry at 0x7f08000c, not fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    /**
     * Blank final, so unlike its neighbours it is not a constant variable: it cannot appear as a
     * switch case label, it is not inlined into callers, and reading it from another class first
     * triggers initialization of this class, which runs the static block. Its value 0x7f080220 is
     * much larger than the fields declared beside it.
     */
    public static final int ic_arrow_down_24dp;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    /**
     * The numbers 0x7f080046 and 0x7f080047 belong to no field here, so a reverse lookup of either
     * finds no name in this class.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    /**
     * Another gap: 0x7f08004d through 0x7f08004f are skipped between the text cursor entry and
     * this one.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    /**
     * Values jump here from 0x7f080055 to 0x7f0800a9, and again later to 0x7f0805b1 and
     * 0x7f080611.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a9;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800aa;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ab;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ac;

    public static final int btn_radio_off_mtrl = 0x7f0800ae;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800af;

    public static final int btn_radio_on_mtrl = 0x7f0800b0;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b1;

    /**
     * These twelve notification entries take the consecutive run 0x7f0805b1 through 0x7f0805bc.
     */
    public static final int notification_action_background = 0x7f0805b1;

    public static final int notification_bg = 0x7f0805b2;

    public static final int notification_bg_low = 0x7f0805b3;

    public static final int notification_bg_low_normal = 0x7f0805b4;

    public static final int notification_bg_low_pressed = 0x7f0805b5;

    public static final int notification_bg_normal = 0x7f0805b6;

    public static final int notification_bg_normal_pressed = 0x7f0805b7;

    public static final int notification_icon_background = 0x7f0805b8;

    public static final int notification_template_icon_bg = 0x7f0805b9;

    public static final int notification_template_icon_low_bg = 0x7f0805ba;

    public static final int notification_tile_bg = 0x7f0805bb;

    public static final int notify_panel_notification_icon_bg = 0x7f0805bc;

    public static final int preference_list_divider_material = 0x7f080611;

    public static final int tooltip_frame_dark = 0x7f0806ea;

    public static final int tooltip_frame_light = 0x7f0806eb;

    static {
        // This is the only assignment of the blank final; Java requires it to be definitely
        // assigned exactly once by the end of static initialization, so removing it fails
        // compilation and adding a second assignment does too.
        ic_arrow_down_24dp = 0x7f080220;
    }
}
