/*
 * Gives drawable resources their integer identifiers; only ic_arrow_back_black_5 is set in the
 * static block, so it alone is not a compile-time constant.
 */
package app.resources;

public final class DrawableIds {
    public static final int bg_round_corner_gray = 2131231448;
    public static final int bg_sendbird_custom_message = 2131231456;
    public static final int bg_sendbird_input = 2131231457;
    public static final int ic_add = 2131231764;
    public static final int ic_arrow_back_black_5;
    public static final int ic_arrow_back_white = 2131231781;
    public static final int ic_call_blue_29 = 2131232000;
    public static final int ic_send = 2131232500;

    static {
        ic_arrow_back_black_5 = 2131231780;
    }
}
