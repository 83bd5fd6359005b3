/*
 * Maps animation names to fixed int values that other code reads statically. The names run
 * alphabetically, and the values rise in the same order.
 */
package app.common;

public final class AnimRes {
    public static final int bottom_up_500_ms = 2130771993;

    public static final int slide_in_bottom = 2130772053;

    public static final int slide_in_right = 2130772055;

    public static final int slide_in_top = 2130772056;

    public static final int slide_out_bottom = 2130772059;

    public static final int slide_out_left = 2130772060;

    public static final int slide_out_top = 2130772062;

    public static final int top_down_500ms = 2130772070;
}
