/*
 * Maps string names to fixed int identifiers as static final fields sharing the high bits 0x7f12.
 * Unlike the other holders, values do not rise with declaration order, and five fields are blank
 * finals filled in by the static initializer rather than compile-time constants.
 */
package app.resources;

public final class StringRes {

    /**
     * The abc_ entries take the unbroken run 0x7f120010 through 0x7f12002a in declaration order.
     */
    public static final int abc_action_bar_home_description = 0x7f120010;

    public static final int abc_action_bar_up_description = 0x7f120011;

    public static final int abc_action_menu_overflow_description = 0x7f120012;

    public static final int abc_action_mode_done = 0x7f120013;

    public static final int abc_activity_chooser_view_see_all = 0x7f120014;

    public static final int abc_activitychooserview_choose_application = 0x7f120015;

    public static final int abc_capital_off = 0x7f120016;

    public static final int abc_capital_on = 0x7f120017;

    public static final int abc_menu_alt_shortcut_label = 0x7f120018;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f120019;

    public static final int abc_menu_delete_shortcut_label = 0x7f12001a;

    public static final int abc_menu_enter_shortcut_label = 0x7f12001b;

    public static final int abc_menu_function_shortcut_label = 0x7f12001c;

    public static final int abc_menu_meta_shortcut_label = 0x7f12001d;

    public static final int abc_menu_shift_shortcut_label = 0x7f12001e;

    public static final int abc_menu_space_shortcut_label = 0x7f12001f;

    public static final int abc_menu_sym_shortcut_label = 0x7f120020;

    public static final int abc_prepend_shortcut_label = 0x7f120021;

    public static final int abc_search_hint = 0x7f120022;

    public static final int abc_searchview_description_clear = 0x7f120023;

    public static final int abc_searchview_description_query = 0x7f120024;

    public static final int abc_searchview_description_search = 0x7f120025;

    public static final int abc_searchview_description_submit = 0x7f120026;

    public static final int abc_searchview_description_voice = 0x7f120027;

    public static final int abc_shareactionprovider_share_with = 0x7f120028;

    public static final int abc_shareactionprovider_share_with_application = 0x7f120029;

    public static final int abc_toolbar_collapse_description = 0x7f12002a;

    /**
     * Blank final; its value 0x7f12005c comes from the static block, so it is read at run time and
     * cannot be a switch case label.
     */
    public static final int copy;

    /**
     * Out of order: 0x7f12024f and 0x7f120250 are higher than every later field, so nothing may
     * assume that declaration order matches numeric order here.
     */
    public static final int v7_preference_off = 0x7f12024f;

    public static final int v7_preference_on = 0x7f120250;

    public static final int expand_button_title;

    public static final int not_set;

    public static final int preference_copied;

    public static final int search_menu_title = 0x7f12019f;

    public static final int status_bar_notification_info_overflow = 0x7f1201b4;

    public static final int summary_collapsed_preference_list;

    static {
        // Each blank final is assigned once; removing a line leaves that field unassigned and the
        // class no longer compiles.
        copy = 0x7f12005c;
        expand_button_title = 0x7f120099;
        not_set = 0x7f120132;
        preference_copied = 0x7f120187;
        summary_collapsed_preference_list = 0x7f1201b5;
    }
}
