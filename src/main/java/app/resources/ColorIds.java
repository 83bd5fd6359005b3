/*
 * Maps named color resources to integer identifiers; black_33 and white are set in the static
 * block, so unlike the five inline fields they are read at run time.
 */
package app.resources;

public final class ColorIds {
    public static final int black_33;
    public static final int dialog_message_color = 2131099873;
    public static final int grey_background = 2131099986;
    public static final int grey_progress_bar = 2131099989;
    public static final int location_icon_color = 2131100008;
    public static final int primary_button_text_color = 2131100783;
    public static final int subtitle_message_grey = 2131101218;
    public static final int white;

    static {
        black_33 = 2131099737;
        white = 2131101294;
    }
}
