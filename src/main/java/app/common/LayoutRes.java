/*
 * Maps four layout names to fixed int values that other code reads statically.
 */
package app.common;

public final class LayoutRes {
    public static final int floating_view = 2131558555;

    public static final int fullscreen_loader_layout = 2131558564;

    public static final int remove_floating_view = 2131558922;

    public static final int rich_alert_dialog_box = 2131559096;
}
