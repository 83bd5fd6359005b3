package app.debugger;

/**
 * Resource ids of the debugger menus.
 */
public final class DebuggerMenuIds {

    /**
     * Must stay equal to the menu's id in the resource table.
     */
    public static final int moe_debugger_share_menu = 2131689474;


}
