/*
 * Maps view identifier names to fixed int values that are read statically wherever a view is
 * referred to by number. The names run alphabetically, the values rise with them, and every value
 * is distinct, so no two names share a number.
 */
package app.common;

public final class IdRes {
    public static final int buttons_layout_horizontal = 2131362210;

    public static final int buttons_layout_vertical = 2131362211;

    public static final int centerLayout = 2131362306;

    public static final int ivFloatingView = 2131362983;

    public static final int progressBar = 2131363692;

    public static final int remove_img = 2131363732;

    public static final int remove_relativelayout = 2131363733;

    /**
     * The rich dialog ids come in parallel horizontal and vertical sets. Each set has a primary
     * button with its icon and label, plus a secondary button, and the sets sit alongside shared
     * image, title and info text ids.
     */
    public static final int rich_dialog_horizontal_primary_button = 2131363774;

    public static final int rich_dialog_horizontal_primary_button_icon = 2131363775;

    public static final int rich_dialog_horizontal_primary_button_label = 2131363776;

    public static final int rich_dialog_horizontal_secondary_button = 2131363777;

    public static final int rich_dialog_img = 2131363778;

    public static final int rich_dialog_info_text = 2131363779;

    public static final int rich_dialog_title_text = 2131363780;

    public static final int rich_dialog_vertical_primary_button = 2131363781;

    public static final int rich_dialog_vertical_primary_button_icon = 2131363782;

    public static final int rich_dialog_vertical_primary_button_label = 2131363783;

    public static final int rich_dialog_vertical_secondary_button = 2131363784;

    public static final int tvDragToHideHint = 2131364165;

    public static final int tvMessage = 2131364205;

    public static final int tvSubtitleMessage = 2131364252;

    public static final int tvTimer = 2131364260;
}
