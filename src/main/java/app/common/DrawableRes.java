/*
 * Maps drawable names, covering icons, shapes and illustrations, to fixed int values that other
 * code reads statically. As in the other constant classes, the names run alphabetically and the
 * values rise alongside them.
 */
package app.common;

public final class DrawableRes {
    public static final int circle_shape_light_grey = 2131231564;

    public static final int ic_call_white = 2131232008;

    public static final int ic_chat_read = 2131232031;

    public static final int ic_chat_unread = 2131232032;

    public static final int ic_close_white_24dp = 2131232050;

    public static final int ic_location_pin = 2131232218;

    public static final int ic_round_close_24 = 2131232484;

    public static final int location_permission_img = 2131232950;

    public static final int outside_drop_vicinity = 2131233128;

    /**
     * The two rounded 4dp variants differ only as fill versus stroke, and their values are one
     * apart.
     */
    public static final int rounded_4dp_color_fill_blue = 2131233214;

    public static final int rounded_4dp_stroke_blue = 2131233215;

    public static final int rounded_timer_dialog = 2131233222;

    public static final int turn_on_gps_img = 2131233386;
}
