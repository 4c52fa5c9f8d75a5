/*
 * Maps view and tag names to fixed int identifiers, each a static final field of a final class
 * with no methods and no mutable state. Every value shares the high bits 0x7f0a, and the values
 * rise strictly in declaration order, so all of them are distinct. Most fields are compile-time
 * constants set by a literal in the declaration; six are blank finals (icon_frame, recycler_view,
 * seekbar, seekbar_value, spinner, switchWidget) whose values come from the static initializer
 * when the class is initialized. Those six cannot be used as switch case labels and are read at
 * run time rather than inlined.
 */
package app.resources;

/**
 * As with the other resource holders, the implicit public constructor creates an empty object;
 * nothing here needs an instance.
 */
public final class IdRes {

    /**
     * Values follow the lexical order of the names, not the numeric suffix. Worked example:
     * accessibility_custom_action_0 is 0x7f0a003a, and adding 2 gives 0x7f0a003c, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a0046; so action
     * ids must be taken from the named fields, never computed from action_0 plus an index.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0039;

    public static final int accessibility_custom_action_0 = 0x7f0a003a;

    public static final int accessibility_custom_action_1 = 0x7f0a003b;

    public static final int accessibility_custom_action_10 = 0x7f0a003c;

    public static final int accessibility_custom_action_11 = 0x7f0a003d;

    public static final int accessibility_custom_action_12 = 0x7f0a003e;

    public static final int accessibility_custom_action_13 = 0x7f0a003f;

    public static final int accessibility_custom_action_14 = 0x7f0a0040;

    public static final int accessibility_custom_action_15 = 0x7f0a0041;

    public static final int accessibility_custom_action_16 = 0x7f0a0042;

    public static final int accessibility_custom_action_17 = 0x7f0a0043;

    public static final int accessibility_custom_action_18 = 0x7f0a0044;

    public static final int accessibility_custom_action_19 = 0x7f0a0045;

    /**
     * Placed after _19 in both declaration and value, matching the lexical order "19" before "2".
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0046;

    public static final int accessibility_custom_action_20 = 0x7f0a0047;

    public static final int accessibility_custom_action_21 = 0x7f0a0048;

    public static final int accessibility_custom_action_22 = 0x7f0a0049;

    public static final int accessibility_custom_action_23 = 0x7f0a004a;

    public static final int accessibility_custom_action_24 = 0x7f0a004b;

    public static final int accessibility_custom_action_25 = 0x7f0a004c;

    public static final int accessibility_custom_action_26 = 0x7f0a004d;

    public static final int accessibility_custom_action_27 = 0x7f0a004e;

    public static final int accessibility_custom_action_28 = 0x7f0a004f;

    public static final int accessibility_custom_action_29 = 0x7f0a0050;

    public static final int accessibility_custom_action_3 = 0x7f0a0051;

    public static final int accessibility_custom_action_30 = 0x7f0a0052;

    /**
     * The last of the run: the thirty-two action fields occupy 0x7f0a003a through 0x7f0a0059 with
     * no gaps, immediately after the clickable span entry at 0x7f0a0039.
     */
    public static final int accessibility_custom_action_31 = 0x7f0a0053;

    public static final int accessibility_custom_action_4 = 0x7f0a0054;

    public static final int accessibility_custom_action_5 = 0x7f0a0055;

    public static final int accessibility_custom_action_6 = 0x7f0a0056;

    public static final int accessibility_custom_action_7 = 0x7f0a0057;

    public static final int accessibility_custom_action_8 = 0x7f0a0058;

    public static final int accessibility_custom_action_9 = 0x7f0a0059;

    /**
     * Values skip 0x7f0a005a through 0x7f0a005d before this entry, so the action bar run is not
     * adjacent to the accessibility run.
     */
    public static final int action_bar = 0x7f0a005e;

    public static final int action_bar_activity_content = 0x7f0a005f;

    public static final int action_bar_container = 0x7f0a0060;

    public static final int action_bar_root = 0x7f0a0061;

    public static final int action_bar_spinner = 0x7f0a0062;

    public static final int action_bar_subtitle = 0x7f0a0063;

    public static final int action_bar_title = 0x7f0a0064;

    public static final int action_container = 0x7f0a0065;

    public static final int action_context_bar = 0x7f0a0066;

    public static final int action_divider = 0x7f0a0067;

    public static final int action_image = 0x7f0a0068;

    public static final int action_menu_divider = 0x7f0a0069;

    public static final int action_menu_presenter = 0x7f0a006a;

    public static final int action_mode_bar = 0x7f0a006b;

    public static final int action_mode_bar_stub = 0x7f0a006c;

    public static final int action_mode_close_button = 0x7f0a006d;

    public static final int action_text = 0x7f0a006e;

    public static final int actions = 0x7f0a006f;

    public static final int activity_chooser_view_content = 0x7f0a0070;

    public static final int add = 0x7f0a008a;

    public static final int alertTitle = 0x7f0a0090;

    public static final int async = 0x7f0a00ae;

    public static final int blocking = 0x7f0a00e1;

    public static final int bottom = 0x7f0a00e5;

    public static final int buttonPanel = 0x7f0a0110;

    public static final int checkbox = 0x7f0a0159;

    public static final int checked = 0x7f0a015c;

    public static final int chronometer = 0x7f0a0162;

    public static final int content = 0x7f0a0195;

    public static final int contentPanel = 0x7f0a0196;

    public static final int custom = 0x7f0a01b6;

    public static final int customPanel = 0x7f0a01b7;

    public static final int decor_content_parent = 0x7f0a01c7;

    public static final int default_activity_button = 0x7f0a01c8;

    public static final int dialog_button = 0x7f0a01ee;

    public static final int edit_query = 0x7f0a024e;

    public static final int end = 0x7f0a025b;

    public static final int expand_activities_button = 0x7f0a0294;

    public static final int expanded_menu = 0x7f0a0298;

    public static final int forever = 0x7f0a02c3;

    public static final int fragment_container_view_tag = 0x7f0a02c7;

    public static final int group_divider = 0x7f0a02e8;

    public static final int home = 0x7f0a031b;

    public static final int icon = 0x7f0a0339;

    /**
     * Blank final; its value 0x7f0a033d, set in the static block, falls between icon at 0x7f0a0339
     * and icon_group at 0x7f0a033e, keeping the declaration order ascending.
     */
    public static final int icon_frame;

    public static final int icon_group = 0x7f0a033e;

    public static final int image = 0x7f0a0346;

    public static final int info = 0x7f0a0367;

    public static final int italic = 0x7f0a036e;

    public static final int item_touch_helper_previous_elevation = 0x7f0a03c6;

    public static final int left = 0x7f0a0603;

    /**
     * line1 and line3 hold consecutive values 0x7f0a060c and 0x7f0a060d.
     */
    public static final int line1 = 0x7f0a060c;

    public static final int line3 = 0x7f0a060d;

    public static final int listMode = 0x7f0a0612;

    public static final int list_item = 0x7f0a0613;

    public static final int message = 0x7f0a06c5;

    public static final int multiply = 0x7f0a0725;

    public static final int none = 0x7f0a0752;

    public static final int normal = 0x7f0a0753;

    public static final int notification_background = 0x7f0a0758;

    public static final int notification_main_column = 0x7f0a075a;

    public static final int notification_main_column_container = 0x7f0a075b;

    public static final int off = 0x7f0a077e;

    public static final int on = 0x7f0a0780;

    public static final int parentPanel = 0x7f0a07a5;

    public static final int progress_circular = 0x7f0a07ec;

    public static final int progress_horizontal = 0x7f0a07ed;

    public static final int radio = 0x7f0a07f7;

    /**
     * Blank final whose static-block value 0x7f0a080f lies between radio and right, so the
     * ascending order still holds.
     */
    public static final int recycler_view;

    public static final int right = 0x7f0a0839;

    public static final int right_icon = 0x7f0a083b;

    public static final int right_side = 0x7f0a083e;

    public static final int screen = 0x7f0a089d;

    public static final int scrollIndicatorDown = 0x7f0a089f;

    public static final int scrollIndicatorUp = 0x7f0a08a0;

    public static final int scrollView = 0x7f0a08a1;

    public static final int search_badge = 0x7f0a08a5;

    public static final int search_bar = 0x7f0a08a6;

    public static final int search_button = 0x7f0a08a8;

    public static final int search_close_btn = 0x7f0a08a9;

    public static final int search_edit_frame = 0x7f0a08ab;

    public static final int search_go_btn = 0x7f0a08ad;

    public static final int search_mag_icon = 0x7f0a08ae;

    public static final int search_plate = 0x7f0a08af;

    public static final int search_src_text = 0x7f0a08b0;

    public static final int search_voice_btn = 0x7f0a08b1;

    /**
     * seekbar and seekbar_value are both blank finals and receive consecutive values 0x7f0a08b8
     * and 0x7f0a08b9, just above search_voice_btn at 0x7f0a08b1.
     */
    public static final int seekbar;

    public static final int seekbar_value;

    public static final int select_dialog_listview = 0x7f0a08c7;

    public static final int shortcut = 0x7f0a08d6;

    public static final int spacer = 0x7f0a08f6;

    /**
     * Blank final set to 0x7f0a0902, between spacer at 0x7f0a08f6 and split_action_bar at
     * 0x7f0a090d.
     */
    public static final int spinner;

    public static final int split_action_bar = 0x7f0a090d;

    public static final int src_atop = 0x7f0a0912;

    public static final int src_in = 0x7f0a0913;

    public static final int src_over = 0x7f0a0914;

    public static final int start = 0x7f0a0921;

    public static final int submenuarrow = 0x7f0a0935;

    public static final int submit_area = 0x7f0a0936;

    /**
     * Blank final set to 0x7f0a093d, between submit_area at 0x7f0a0936 and tabMode at 0x7f0a0943.
     */
    public static final int switchWidget;

    public static final int tabMode = 0x7f0a0943;

    /**
     * The tag_ entries run from 0x7f0a094b to 0x7f0a0956 with gaps at 0x7f0a094f to 0x7f0a0951 and
     * at 0x7f0a0953.
     */
    public static final int tag_accessibility_actions = 0x7f0a094b;

    public static final int tag_accessibility_clickable_spans = 0x7f0a094c;

    public static final int tag_accessibility_heading = 0x7f0a094d;

    public static final int tag_accessibility_pane_title = 0x7f0a094e;

    public static final int tag_screen_reader_focusable = 0x7f0a0952;

    public static final int tag_transition_group = 0x7f0a0954;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0955;

    public static final int tag_unhandled_key_listeners = 0x7f0a0956;

    public static final int text = 0x7f0a0968;

    public static final int text2 = 0x7f0a0969;

    public static final int textSpacerNoButtons = 0x7f0a096c;

    public static final int textSpacerNoTitle = 0x7f0a096d;

    public static final int time = 0x7f0a0984;

    public static final int title = 0x7f0a0996;

    public static final int titleDividerNoCustom = 0x7f0a0999;

    public static final int title_template = 0x7f0a09ad;

    public static final int top = 0x7f0a09c2;

    public static final int topPanel = 0x7f0a09c4;

    public static final int unchecked = 0x7f0a0b76;

    public static final int uniform = 0x7f0a0b77;

    public static final int up = 0x7f0a0b79;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0ba2;

    public static final int wrap_content = 0x7f0a0bdd;

    static {
        // All six blank finals are assigned exactly once here; the order of these statements does
        // not matter since none reads another. Because they are not constants, code comparing a
        // view id against them has to use equality tests instead of switch case labels.
        icon_frame = 0x7f0a033d;
        recycler_view = 0x7f0a080f;
        seekbar = 0x7f0a08b8;
        seekbar_value = 0x7f0a08b9;
        spinner = 0x7f0a0902;
        switchWidget = 0x7f0a093d;
    }
}
