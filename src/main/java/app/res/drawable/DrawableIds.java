/*
 * Holds drawable resource ids as static int constants. Every field except abc_vector_test is
 * initialised at its declaration and is a compile-time constant.
 */
package app.res.drawable;

public final class DrawableIds {
    public static final int notification_action_background = 2131232177;
    public static final int notification_bg = 2131232178;// 状态通知栏通知背景
    public static final int notification_bg_low = 2131232179;
    public static final int notification_bg_low_normal = 2131232180;
    public static final int notification_bg_low_pressed = 2131232181;
    public static final int notification_bg_normal = 2131232182;
    public static final int notification_bg_normal_pressed = 2131232183;
    public static final int notification_icon_background = 2131232184;// 状态通知栏图标背景
    public static final int notification_template_icon_bg = 2131232185;// 状态通知栏模板图标背景
    public static final int notification_template_icon_low_bg = 2131232186;
    public static final int notification_tile_bg = 2131232187;
    public static final int notify_panel_notification_icon_bg = 2131232188;// 状态通知面板通知图标背景
    public static final int abc_vector_test;

    static {
        // Because the value is set here rather than at the declaration, the field is not a
        // constant expression, so unlike the other ids it cannot serve as a switch case label.
        abc_vector_test = 2131230805;
    }
}
