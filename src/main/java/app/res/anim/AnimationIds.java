/*
 * Holds integer ids for animation resources as static constants, one per name, so code can refer
 * to an animation by field rather than by raw number. Every value is fixed by the time the class
 * is initialized, and all but one are compile-time constants.
 */
package app.res.anim;

public final class AnimationIds {

    /**
     * Values rise by one per field through abc_tooltip_exit, so abc_fade_in at 2130771968 plus 11
     * gives 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int api_anim_activity_close_enter = 2130771980;
    public static final int api_anim_activity_close_exit = 2130771981;
    public static final int api_anim_activity_open_enter = 2130771982;
    public static final int api_anim_activity_open_exit = 2130771983;
    public static final int api_anim_progress = 2130771984;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    /**
     * The sequence skips here: btn_radio_to_on_mtrl_ring_outer_path_animation is 2130771996 and
     * design_bottom_sheet_slide_in jumps to 2130771999, so an id cannot be worked out from a
     * field's position in this list.
     */
    public static final int design_bottom_sheet_slide_in = 2130771999;
    public static final int design_bottom_sheet_slide_out = 2130772000;
    public static final int design_snackbar_in = 2130772001;
    public static final int design_snackbar_out = 2130772002;
    /**
     * This field has no initializer and gets its value in the static block, so unlike the others
     * it is not a compile-time constant. Callers read it at run time instead of having the number
     * inlined, and it cannot be used as a switch case label.
     */
    public static final int focusview_show;
    /**
     * Resumes at 2130772008, one past the 2130772007 that the static block gives focusview_show.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772008;
    public static final int fragment_in_anim = 2130772009;
    public static final int fragment_out_anim = 2130772010;
    public static final int fragment_replace_in_anim = 2130772011;
    public static final int fragment_replace_out_anim = 2130772012;
    public static final int libcommon_anim_bottom_in = 2130772013;
    public static final int libcommon_anim_bottom_out = 2130772014;
    public static final int libcommon_anim_left_in = 2130772015;
    public static final int libcommon_anim_left_out = 2130772016;
    public static final int libcommon_anim_right_in = 2130772017;
    public static final int libcommon_anim_right_out = 2130772018;
    public static final int libcommon_anim_top_in = 2130772019;
    public static final int libcommon_anim_top_out = 2130772020;
    public static final int libcommon_dialog_enter_anim = 2130772021;
    public static final int libcommon_dialog_exit_anim = 2130772022;
    public static final int mtrl_bottom_sheet_slide_in = 2130772023;
    public static final int mtrl_bottom_sheet_slide_out = 2130772024;
    public static final int mtrl_card_lowers_interpolator = 2130772025;
    public static final int notify_anim_icon = 2130772026;
    public static final int notify_anim_text = 2130772027;
    /**
     * notify_anim_text is 2130772027 and this is 2130772032, so the four values from 2130772028 to
     * 2130772031 have no field here.
     */
    public static final int push_bottom_in = 2130772032;
    public static final int sn_frag_bottom_in = 2130772035;
    public static final int sn_frag_bottom_out = 2130772036;

    static {
        // Runs once when the class initializes, before any code can read focusview_show; reading
        // it from another class triggers that initialization.
        focusview_show = 2130772007;
    }
}
